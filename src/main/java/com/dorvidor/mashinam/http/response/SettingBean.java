package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * A link row of the settings and agreement lists; icon is a hex code point of the icon font.
 */
public class SettingBean implements Serializable {

    private String title;
    private String icon;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
