package com.dorvidor.mashinam.helper;

/**
 * The driving-test type choice (code 113): the ids of the licence and of the qualification, the
 * licence's value and the qualification's name. No subscriber reads it yet.
 */
public class EventMassege2 {

    private final int code;
    private final String typeId;
    private final String courseId;
    private final String typeValue;
    private final String courseName;

    public EventMassege2(int code, String typeId, String courseId, String typeValue, String courseName) {
        this.code = code;
        this.typeId = typeId;
        this.courseId = courseId;
        this.typeValue = typeValue;
        this.courseName = courseName;
    }
}
