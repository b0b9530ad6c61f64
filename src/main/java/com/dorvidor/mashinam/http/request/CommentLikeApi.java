/*
 * Describes the Comment/like request for one comment, identified by an int id that stays 0 until
 * setId is called.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class CommentLikeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "Comment/like";
    }

    private int id;

    public CommentLikeApi setId(int id) {
        this.id = id;
        return this;
    }

}
