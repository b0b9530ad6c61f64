/*
 * Describes a collection request for v1/jkQuestion/collection on ReleaseServer.URL. It carries a
 * course, a car type and a question id through chainable setters.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QuestionCollectApi implements IRequestApi, IRequestHost{

    private String course;
    @HttpRename("car_type")
    private String carType;
    /**
     * questionId is likewise sent as question_id, while course has no annotation and goes out
     * under its own field name.
     */
    @HttpRename("question_id")
    private String questionId;

    @Override
    public String getApi() {
        return "v1/jkQuestion/collection";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QuestionCollectApi setCourseId(String course) {
        this.course = course;
        return this;
    }

    public QuestionCollectApi setTypeId(String carType) {
        this.carType = carType;
        return this;
    }

    public QuestionCollectApi setQuestionId(String questionId) {
        this.questionId = questionId;
        return this;
    }
}
