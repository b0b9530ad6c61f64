/*
 * A read-only comment row with its author's nickname and avatar, the text and zanCount. zanCount
 * is an int, so it is 0 unless parsed.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * A comment under a driving-test question.
 */
public class QuastionCommentBean implements Serializable {

    private String nickname;
    private String avatar;
    private String content;
    private int zanCount;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public int getZanCount() {
        return zanCount;
    }
}
