/*
 * Describes a request to v1/jkQuestion/lists on the ReleaseServer.URL host, with course and
 * car_type values set by chained setters plus a debug header.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QuestionTypeListsApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/jkQuestion/lists";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    private String course;
    /**
     * Marked as a header, so debug travels as an HTTP header fixed at "1" unless a caller
     * reassigns this public field.
     */
    @HttpHeader
    public String debug = "1";

    public QuestionTypeListsApi setCarType(String car_type) {
        this.car_type = car_type;
        return this;
    }

    public QuestionTypeListsApi setCourse(String course) {
        this.course = course;
        return this;
    }

    /**
     * Declared after the setters but still a request field like course; it stays null until
     * setCarType is called.
     */
    private String car_type;

}
