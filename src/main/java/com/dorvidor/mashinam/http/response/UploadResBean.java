package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * Upload reply. It has its own envelope, not HttpData; code 1 means stored.
 */
public class UploadResBean implements Serializable {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * path is the stored file, thumb the cover picture of a video.
     */
    public static class Data implements Serializable {

        private String path;
        private String thumb;

        public String getPath() {
            return path;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
