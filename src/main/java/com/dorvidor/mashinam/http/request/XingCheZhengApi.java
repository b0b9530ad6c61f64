/*
 * Describes a request to the userCar/getCardInfo endpoint carrying one image path, set through a
 * chained setter.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class XingCheZhengApi implements IRequestApi {

    @Override
    public String getApi() {
        return "userCar/getCardInfo";
    }
    private String url;//图片路径
    public XingCheZhengApi setUrl(String url) {
        this.url = url;
        return this;
    }
}
