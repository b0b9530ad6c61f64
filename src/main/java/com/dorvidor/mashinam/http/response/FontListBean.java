package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * A downloadable article font: name is also its file name, value the label shown.
 */
public class FontListBean implements Serializable {

    private String name;
    private String value;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }
}
