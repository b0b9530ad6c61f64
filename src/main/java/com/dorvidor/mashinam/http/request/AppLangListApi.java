/*
 * Gives only the LangController/getAppLangList path and has no host of its own, since it does not
 * implement IRequestHost.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class AppLangListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "LangController/getAppLangList";
    }

}
