/*
 * Describes a request to v1/jkQuestion/question_lists on the ReleaseServer.URL host, carrying a
 * course value and an ids value that are set through chained setters.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QuestionListApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/jkQuestion/question_lists";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    private String course;
    private String ids;

    /**
     * Stores into course, so the value goes out under that field name rather than the setter's
     * name; returns this for chaining.
     */
    public QuestionListApi setCourse_id(String course) {
        this.course = course;
        return this;
    }

    public QuestionListApi setId(String ids) {
        this.ids = ids;
        return this;
    }
}
