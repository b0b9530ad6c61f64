/*
 * Forms the upper level of a two-level grouping: a name, a choois flag and a list of
 * CheKuanListBean groups, each holding CarBean items. The flags at the two levels are separate
 * fields, so setting one leaves the other unchanged.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class CheKuanListBean1 implements Serializable {
    private boolean choois;
    private List<CheKuanListBean> data;
    private String name;

    public List<CheKuanListBean> getData() {
        return data;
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

    public void setData(List<CheKuanListBean> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }
}
