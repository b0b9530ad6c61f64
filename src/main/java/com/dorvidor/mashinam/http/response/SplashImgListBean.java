/*
 * Holds the list of splash entries from a JSON response, each Splash carrying a name, a url, a
 * link with an int link_type, and an int show_time.
 */
package com.dorvidor.mashinam.http.response;

import java.util.List;

public class SplashImgListBean {

    private List<Splash> splash;

    public List<Splash> getSplash() {
        return splash;
    }

    public void setSplash(List<Splash> splash) {
        this.splash = splash;
    }

    /**
     * Field names use the JSON's snake_case keys, so link_type and show_time must not be renamed;
     * unset ints read 0 and unset strings null.
     */
    public static class Splash {
        private String link;
        private int link_type;
        private String name;
        private int show_time;
        private String url;

        public String getLink() {
            return link;
        }

        public int getLink_type() {
            return link_type;
        }

        public String getName() {
            return name;
        }

        public int getShow_time() {
            return show_time;
        }

        public String getUrl() {
            return url;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShow_time(int show_time) {
            this.show_time = show_time;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
