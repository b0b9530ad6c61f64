package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * Update check reply. It has its own envelope, not HttpData: callers read only data.
 */
public class AppInfo implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * A missing versionCode reads as 0, so no update is offered.
     */
    public static class Data implements Serializable {

        private int versionCode;
        private String versionName;
        private boolean forceUpdate;
        private String url;

        public String getUrl() {
            return url;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}
