/*
 * A Gson-mapped comment with its author and review status. like_count is the only field with a
 * setter, so the count can change locally after loading.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * One comment. is_checked.value 1 means the comment passed review.
 */
public class CommentBean implements Serializable {

    private int id;
    private String content;
    /**
     * Kept as the server's string; no date parsing happens here.
     */
    private String create_time;
    private int like_count;
    private Is_checked is_checked;
    private User user;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public Is_checked getIs_checked() {
        return is_checked;
    }

    public int getLike_count() {
        return like_count;
    }

    public User getUser() {
        return user;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    /**
     * Review status as a number, plus the label text the server sends for it.
     */
    public static class Is_checked implements Serializable {

        private int value;
        private String text;

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The commenter's display name and avatar URL; either is null when absent.
     */
    public static class User implements Serializable {

        private String nickName;
        private String avatarUrl;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
