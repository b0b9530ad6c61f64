package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * One photo slot of a sell-car listing, or the video when video is set. Screens pass lists of it
 * in intents, so it is Serializable. id 0 means the picture is not yet stored on the server.
 */
public class CameraImageBean implements Serializable {

    private int id;
    private int index;
    private String key;
    private String name;
    private String url;
    private String emptyUrl;
    private String base64str;
    private boolean check;
    private boolean video;

    public String getBase64str() {
        return base64str;
    }

    public String getEmptyUrl() {
        return emptyUrl;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isVideo() {
        return video;
    }

    public void setBase64str(String base64str) {
        this.base64str = base64str;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setEmptyUrl(String emptyUrl) {
        this.emptyUrl = emptyUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
