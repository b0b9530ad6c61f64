/*
 * Describes a request for v1/jkQuestion/questionIds on ReleaseServer.URL. It selects by course,
 * car type and menu key, all set through chainable setters.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QuastionIDlistApi implements IRequestApi, IRequestHost {
    private String course;
    private String car_type;
    private String menu_key;

    @Override
    public String getApi() {
        return "v1/jkQuestion/questionIds";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    /**
     * The setter names end in _id but write course, menu_key and car_type, so those are the field
     * names the values are stored under.
     */
    public QuastionIDlistApi setCourse_id(String course) {
        this.course = course;
        return this;
    }

    public QuastionIDlistApi setMenu_id(String menu_key) {
        this.menu_key = menu_key;
        return this;
    }

    public QuastionIDlistApi setType_id(String car_type) {
        this.car_type = car_type;
        return this;
    }
}
