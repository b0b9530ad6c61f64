/*
 * Describes a request for v1/jkQuestion/save_log on ReleaseServer.URL. It carries correctly and
 * wrong values along with a course and a car type, all Strings set by chainable setters.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QuastionSaveLogApi implements IRequestApi, IRequestHost {
    private String course;
    private String car_type;
    /**
     * correctly and wrong are plain Strings, so their format is whatever the caller builds.
     */
    private String correctly;
    private String wrong;

    @Override
    public String getApi() {
        return "v1/jkQuestion/save_log";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QuastionSaveLogApi setCorrectly(String correctly) {
        this.correctly = correctly;
        return this;
    }

    /**
     * setCourse_id and setType_id write the fields course and car_type, so the method names do not
     * match the stored names.
     */
    public QuastionSaveLogApi setCourse_id(String course) {
        this.course = course;
        return this;
    }

    public QuastionSaveLogApi setType_id(String car_type) {
        this.car_type = car_type;
        return this;
    }

    public QuastionSaveLogApi setWrong(String wrong) {
        this.wrong = wrong;
        return this;
    }
}
