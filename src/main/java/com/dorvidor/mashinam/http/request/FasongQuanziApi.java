/*
 * Describes the v1/moment/send post request, using the URL inherited from ReleaseServer as its
 * host. It has no setters, so every value is fixed when the object is built.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;

public class FasongQuanziApi extends ReleaseServer implements IRequestApi {

    @Override
    public String getApi() {
        return "v1/moment/send";
    }

    @Override
    public String getHost() {
        return URL;
    }

    private String catId;
    private String series_id;
    private String content;
    private String coordinate;
    private String location;
    private String images;

    /**
     * All six values are required up front and kept as given; images arrives as a single String.
     */
    public FasongQuanziApi(String catId, String series_id, String content, String coordinate, String location, String images) {
        this.catId = catId;
        this.series_id = series_id;
        this.content = content;
        this.coordinate = coordinate;
        this.location = location;
        this.images = images;
    }
}
