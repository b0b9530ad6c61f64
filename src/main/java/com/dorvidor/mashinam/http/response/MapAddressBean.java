/*
 * A plain holder that a screen fills through setters from a map search result. It keeps the map
 * SDK's LatLng object as given. Unlike the response beans it does not implement Serializable, so
 * it cannot be passed as a Serializable extra.
 */
package com.dorvidor.mashinam.http.response;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * One place from the map search, built by the screen.
 */
public class MapAddressBean {

    private String id;
    private String title;
    private String address;
    private String tel;
    private String category;
    /**
     * Set by the caller; this class gives its values no meaning.
     */
    private int type;
    private LatLng latLng;
    /**
     * Stored exactly as given; the class does no unit conversion or rounding.
     */
    private double distance;
    /**
     * Row selection flag, false until setCheck is called.
     */
    private boolean check;

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
