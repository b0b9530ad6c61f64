/*
 * A page of listings as Data rows plus lastPage. Each row has id, title, description, cover,
 * createTime and a nested Status. Unlike the other paged beans, the names here are camel case,
 * while lastPage alone has a setter.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's own sell-car listings.
 */
public class WoDeFaBuQiCheListBean implements Serializable {

    private int lastPage;
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public static class Data implements Serializable {

        private int id;
        private String title;
        private String description;
        private String cover;
        /**
         * Kept as the string received; no date parsing happens here.
         */
        private String createTime;
        /**
         * An object, not a flag, so a row may carry none; check for null before reading value or
         * text.
         */
        private Status status;

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public Status getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The review state: text is shown as is, value 0 and 1 pick its colour.
     */
    public static class Status implements Serializable {

        private int value;
        private String text;

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }
    }
}
