/*
 * One page of HomeAllBean items from JSON, with current_page, last_page, per_page and total
 * alongside data.
 */
package com.dorvidor.mashinam.http.response;

import java.util.List;

public class XinWenListBean {

    /**
     * These snake_case names must match the JSON keys exactly; the numbers are stored as received,
     * and nothing here checks that current_page stays at or below last_page.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<HomeAllBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<HomeAllBean> getData() {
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

    public void setData(List<HomeAllBean> data) {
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
