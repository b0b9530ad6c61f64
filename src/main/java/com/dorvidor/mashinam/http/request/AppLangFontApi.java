/*
 * Describes the v1/Lang/getLangList request, using the URL inherited from ReleaseServer as its
 * host. The chaining setLang stores a lang value for the request.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;

public final class AppLangFontApi extends ReleaseServer implements IRequestApi {

    @Override
    public String getApi() {
        return "v1/Lang/getLangList";
    }

    @Override
    public String getHost() {
        return URL;
    }

    private String lang;

    public AppLangFontApi setLang(String lang) {
        this.lang = lang;
        return this;
    }


}
