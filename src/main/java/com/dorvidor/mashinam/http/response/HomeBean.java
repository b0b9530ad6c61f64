package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the home and car screens; type names the section, e.g. "banner".
 */
public class HomeBean implements Serializable {

    private String type;
    private List<HomeAllBean> data;

    public List<HomeAllBean> getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
