/*
 * Describes the paged Comment/contentByList request, which has no host of its own. A chaining
 * setter fills each of the four fields.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class CommentListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "Comment/contentByList";
    }

    private String content_id;
    /**
     * page and psize default to 0; content_id and type stay null until they are set.
     */
    private int page;
    private int psize;
    private String type;

    public CommentListApi setContent_id(String content_id) {
        this.content_id = content_id;
        return this;
    }

    public CommentListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public CommentListApi setPsize(int psize) {
        this.psize = psize;
        return this;
    }

    public CommentListApi setType(String type) {
        this.type = type;
        return this;
    }
}
