/*
 * Wraps one page of CarImageBean entries with paging numbers, all plain ints that read 0 when
 * their keys are absent. Nothing here checks that current_page stays within last_page or that data
 * holds at most per_page entries.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class CarImageDuoCheBean implements Serializable {
    private int current_page;
    /**
     * Null until set; each entry carries its own showAll flag, starting false.
     */
    private List<CarImageBean> data;
    private int last_page;
    private int per_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public List<CarImageBean> getData() {
        return data;
    }

    public void setData(List<CarImageBean> data) {
        this.data = data;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
