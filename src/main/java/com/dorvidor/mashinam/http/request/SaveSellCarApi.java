/*
 * Starts the sell-car flow at v1/SellCar/step on the ReleaseServer.URL host with area, identity
 * and mobile values, and always sends step 1.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class SaveSellCarApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/SellCar/step";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }
    /**
     * The rename sends areaId under the name area_id.
     */
    @HttpRename("area_id")
    private String areaId;
    private int identity;
    private String mobile;
    /**
     * Fixed at 1 with no setter, so this class only ever posts step 1.
     */
    private int step = 1;


    public SaveSellCarApi() {}

    public SaveSellCarApi setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SaveSellCarApi setIdentity(int identity) {
        this.identity = identity;
        return this;
    }

    public SaveSellCarApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

}
