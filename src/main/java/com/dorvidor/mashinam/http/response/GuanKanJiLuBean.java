package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * Watched articles, kept as JSON in the pref "lishi".
 */
public class GuanKanJiLuBean implements Serializable {

    private List<HomeAllBean> data;

    public List<HomeAllBean> getData() {
        return data;
    }

    public void setData(List<HomeAllBean> data) {
        this.data = data;
    }
}
