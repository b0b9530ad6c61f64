/*
 * Builds a search of sell-car listings at v1/SellCar/lists_v1 on the ReleaseServer.URL host. Each
 * filter is a String that stays null until its setter runs, while page is an int that starts at 0.
 * Several setters store into a field with a different name, and the parameter name follows the
 * field, not the setter.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class SellCarSearchApi implements IRequestApi, IRequestHost {

    @Override
    public String getApi() {
        return "v1/SellCar/lists_v1";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    private String area_id;
    private String capacity;
    private String color;
    private String identity;
    private String search;
    private String brand;
    private String type;
    private int page;
    private String price;
    private String series;
    private String year;

    public SellCarSearchApi setArea_id(String area_id) {
        this.area_id = area_id;
        return this;
    }

    public SellCarSearchApi setCapacity(String capacity) {
        this.capacity = capacity;
        return this;
    }

    public SellCarSearchApi setColor(String color) {
        this.color = color;
        return this;
    }

    public SellCarSearchApi setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    /**
     * Stores the keyword in search, which is sent under that name.
     */
    public SellCarSearchApi setKey(String search) {
        this.search = search;
        return this;
    }

    /**
     * Stores into brand, so the value is sent as brand rather than mark.
     */
    public SellCarSearchApi setMark(String brand) {
        this.brand = brand;
        return this;
    }

    /**
     * Stores into type, so the value is sent as type rather than mod.
     */
    public SellCarSearchApi setMod(String type) {
        this.type = type;
        return this;
    }

    /**
     * Without this call the request sends page 0.
     */
    public SellCarSearchApi setPage(int page) {
        this.page = page;
        return this;
    }

    public SellCarSearchApi setPrice(String price) {
        this.price = price;
        return this;
    }

    public SellCarSearchApi setSeries(String series) {
        this.series = series;
        return this;
    }

    public SellCarSearchApi setYear(String year) {
        this.year = year;
        return this;
    }
}
