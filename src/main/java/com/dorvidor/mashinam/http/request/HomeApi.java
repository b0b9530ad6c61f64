/*
 * Gives only the index/home path, with no host and no parameters.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class HomeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "index/home";
    }

}
