package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * Watched cars, kept as JSON in the pref "lishicar".
 */
public class GuanKanJiLuCarBean implements Serializable {

    private List<QiCheDetailBean> data;

    public List<QiCheDetailBean> getData() {
        return data;
    }

    public void setData(List<QiCheDetailBean> data) {
        this.data = data;
    }
}
