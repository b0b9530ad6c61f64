/*
 * Pairs one HomeAllBean as info with a list of HomeAllBean as recommend; recommend has no setter,
 * but Gson still fills it by field name.
 */
package com.dorvidor.mashinam.http.response;

import java.util.List;

public class XinWenDetail {

    private HomeAllBean info;
    private List<HomeAllBean> recommend;

    public HomeAllBean getInfo() {
        return info;
    }

    public List<HomeAllBean> getRecommend() {
        return recommend;
    }

    public void setInfo(HomeAllBean info) {
        this.info = info;
    }

}
