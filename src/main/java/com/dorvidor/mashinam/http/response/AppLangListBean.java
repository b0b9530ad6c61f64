package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * One selectable app language: its display name and its code ("zh" or "ug").
 */
public class AppLangListBean implements Serializable {

    private String name;
    private String lang;

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }
}
