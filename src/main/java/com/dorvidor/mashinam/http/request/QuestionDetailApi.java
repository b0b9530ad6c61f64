/*
 * Describes a request for v1/jkQuestion/question_detail on ReleaseServer.URL, carrying an id that
 * stays null until setId is called.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public class QuestionDetailApi implements IRequestApi, IRequestHost {
    private String id;

    @Override
    public String getApi() {
        return "v1/jkQuestion/question_detail";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QuestionDetailApi setId(String id) {
        this.id = id;
        return this;
    }

}
