/*
 * A serializable page of bought history reports. getData returns the parsed rows and getLast_page
 * returns the page number. Only last_page can be changed after parsing, through its setter.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of bought history reports.
 */
public class HistoryListBean implements Serializable {

    /**
     * Java's int default makes this 0 until a value is parsed or set.
     */
    private int last_page;
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public static class Data implements Serializable {

        /**
         * Data has no setters, so order_no, vin and oss_ocr_url only ever hold the parsed text.
         */
        private String order_no;
        private String vin;
        private String oss_ocr_url;

        public String getOrder_no() {
            return order_no;
        }

        public String getOss_ocr_url() {
            return oss_ocr_url;
        }

        public String getVin() {
            return vin;
        }
    }
}
