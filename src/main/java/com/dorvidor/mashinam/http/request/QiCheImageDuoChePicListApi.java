/*
 * Describes a request for v1/Car/get_picture_list on ReleaseServer.URL. It selects pictures by car
 * id, category and a numeric id, all set through chainable setters.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class QiCheImageDuoChePicListApi implements IRequestApi, IRequestHost {

    private String car_id;
    private String category;
    /**
     * Unlike car_id, id is an int, so an unset value reads as 0 instead of null, and callers pass
     * the number directly.
     */
    private int id;

    @Override
    public String getApi() {
        return "v1/Car/get_picture_list";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public QiCheImageDuoChePicListApi setCar_id(String car_id) {
        this.car_id = car_id;
        return this;
    }

    public QiCheImageDuoChePicListApi setCategory(String category) {
        this.category = category;
        return this;
    }

    public QiCheImageDuoChePicListApi setId(int id) {
        this.id = id;
        return this;
    }
}
