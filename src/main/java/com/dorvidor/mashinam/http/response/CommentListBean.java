/*
 * One Gson-mapped page of comments: total count, last page number and that page's items.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of comments.
 */
public class CommentListBean implements Serializable {

    private int total;
    /**
     * Reads 0 when the reply omits it; the setter allows it to be overridden.
     */
    private int last_page;
    private List<CommentBean> data;

    public List<CommentBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }
}
