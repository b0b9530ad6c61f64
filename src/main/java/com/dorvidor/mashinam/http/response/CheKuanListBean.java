/*
 * Holds one named group of CarBean items with a key and a choois flag, all mutable and
 * unvalidated; the data list is stored and returned by reference, not copied.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class CheKuanListBean implements Serializable {
    /**
     * Starts false and changes only through setChoois.
     */
    private boolean choois;

    private String key;
    private String name;
    private List<CarBean> data;

    public List<CarBean> getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isChoois() {
        return choois;
    }

    public void setChoois(boolean choois) {
        this.choois = choois;
    }

    public void setData(List<CarBean> data) {
        this.data = data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }
}
