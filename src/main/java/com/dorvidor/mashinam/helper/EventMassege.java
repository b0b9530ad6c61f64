package com.dorvidor.mashinam.helper;

/**
 * The app's EventBus message. code says what happened (e.g. 101 refresh the compare list, 107 a
 * car series was picked, 401 sign out) and massege carries its text argument. No poster sets obj,
 * so getObj() returns null.
 */
public class EventMassege {

    private final int code;
    private final String massege;
    private Object obj;

    /**
     * A message with no text; getMassege() then returns "".
     */
    public EventMassege(int code) {
        this(code, "");
    }

    public EventMassege(int code, String massege) {
        this.code = code;
        this.massege = massege;
    }

    public int getCode() {
        return code;
    }

    public String getMassege() {
        return massege;
    }

    public Object getObj() {
        return obj;
    }
}
