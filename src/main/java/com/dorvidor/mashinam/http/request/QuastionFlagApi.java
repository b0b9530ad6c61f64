/*
 * Describes a feedback request for v1/JkQuestion/feedback on ReleaseServer.URL, carrying an id and
 * free text. Each is set by a setter that returns this.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QuastionFlagApi implements IRequestApi, IRequestHost {
    private String id;
    /**
     * text is stored as given, with no length or empty check here.
     */
    private String text;

    @Override
    public String getApi() {
        return "v1/JkQuestion/feedback";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QuastionFlagApi setId(String id) {
        this.id = id;
        return this;
    }

    public QuastionFlagApi setText(String text) {
        this.text = text;
        return this;
    }

}
