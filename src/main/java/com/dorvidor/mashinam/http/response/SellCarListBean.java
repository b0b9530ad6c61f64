/*
 * Wraps a car-sale listing response: data holds a ResPagerBean of SellCarBean entries and filter a
 * list of SellCarFilterBean items, both filled by field name from JSON and null when the key is
 * absent.
 */
package com.dorvidor.mashinam.http.response;

import java.util.List;

public class SellCarListBean {

    private ResPagerBean<SellCarBean> data;
    private List<SellCarFilterBean> filter;

    public ResPagerBean<SellCarBean> getData() {
        return data;
    }

    public List<SellCarFilterBean> getFilter() {
        return filter;
    }

    public void setData(ResPagerBean<SellCarBean> data) {
        this.data = data;
    }

    public void setFilter(List<SellCarFilterBean> filter) {
        this.filter = filter;
    }

    /**
     * A paging block with page numbers, page size, total and a list of SellCarBean; its snake_case
     * field names must match the JSON keys exactly to be filled. It is a separate type from the
     * ResPagerBean held in data, so filling one never fills the other.
     */
    public static class DataBean {
        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        private List<SellCarBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<SellCarBean> getData() {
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

        public void setData(List<SellCarBean> data) {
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
}
