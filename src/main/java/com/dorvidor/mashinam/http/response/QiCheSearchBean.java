/*
 * Holds one page of CarBean results with the counters total, per_page, current_page and last_page.
 * The counters are independent ints, and nothing here keeps them consistent with each other or
 * with the size of data.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class QiCheSearchBean implements Serializable {

    private int total;
    private int per_page;
    private int current_page;
    private int last_page;
    /**
     * Serializing this bean requires CarBean to be Serializable as well.
     */
    private List<CarBean> data;

    public int getTotal() {
        return total;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<CarBean> getData() {
        return data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setData(List<CarBean> data) {
        this.data = data;
    }
}
