/*
 * Holds one page of CarBean results with four int counters beside the data list. The counters are
 * plain stored values: they stay 0 when absent and are not checked against each other or against
 * data.size().
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class CollectCarListBean implements Serializable {
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * Null until set. An empty page and a missing list are different states, and only a missing
     * list makes getData return null.
     */
    private List<CarBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<CarBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<CarBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
