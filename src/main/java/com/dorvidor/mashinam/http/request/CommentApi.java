/*
 * Describes the Comment/add request, which has no host of its own. It holds the comment text, the
 * id of the content it belongs to and a type, each set through a chaining setter.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class CommentApi implements IRequestApi {

    @Override
    public String getApi() {
        return "Comment/add";
    }


    private String content;
    /**
     * Kept as a String, unlike the int id used by CommentLikeApi.
     */
    private String content_id;
    private String type;

    public CommentApi setContent(String content) {
        this.content = content;
        return this;
    }

    public CommentApi setContent_id(String content_id) {
        this.content_id = content_id;
        return this;
    }

    public CommentApi setType(String type) {
        this.type = type;
        return this;
    }
}
