/*
 * Holds two int values, is_collect and like_count, with no validation and no Serializable support.
 * Because is_collect is an int rather than a boolean, any number can be stored in it.
 */
package com.dorvidor.mashinam.http.response;

public class CollectLikeBean {
    private int is_collect;
    private int like_count;

    public int getIs_collect() {
        return is_collect;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }
}
