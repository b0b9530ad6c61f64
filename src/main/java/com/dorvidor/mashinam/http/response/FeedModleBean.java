package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * One customer-service chat message. content_type: 1 text, 2 image, 3 voice, 4 video; the media
 * types hold a JSON string in content. message_type 0 is the user's own message. message_ok is 0
 * while sending, 1 when sent and -1 when sending failed.
 */
public class FeedModleBean implements Serializable {

    private int id;
    private String content;
    private int content_type;
    private int message_type;
    private int message_ok;
    private int status;

    public String getContent() {
        return content;
    }

    public int getContent_type() {
        return content_type;
    }

    public int getMessage_type() {
        return message_type;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage_ok(int message_ok) {
        this.message_ok = message_ok;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
