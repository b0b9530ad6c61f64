/*
 * A page of notices: last_page, which can be set, plus DataBean rows that hold only content and
 * create_time.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of system notices.
 */
public class XiTongTongZhiListBean implements Serializable {

    private int last_page;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public static class DataBean implements Serializable {

        private String content;
        /**
         * Kept as text; this class does not parse or format it.
         */
        private String create_time;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
