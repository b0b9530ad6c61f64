/*
 * The page is a list of sections in reply order. Each PageDataBean pairs a type string with its
 * HomeAllBean items and an OptionsBean of three display flags. Nothing here has setters, so the
 * whole tree is read-only after parsing.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * The home page: its sections in display order.
 */
public class HomeBeanNew implements Serializable {

    private List<PageDataBean> page_data;

    public List<PageDataBean> getPage_data() {
        return page_data;
    }

    /**
     * type names the section, e.g. "banner", "navbar" or "ad".
     */
    public static class PageDataBean implements Serializable {

        private String type;
        private List<HomeAllBean> data;
        /**
         * Null if a section sends no options object; the flags inside are false unless the reply
         * sets them.
         */
        private OptionsBean options;

        public List<HomeAllBean> getData() {
            return data;
        }

        public OptionsBean getOptions() {
            return options;
        }

        public String getType() {
            return type;
        }

        public static class OptionsBean implements Serializable {

            private boolean show;
            private boolean addIcon;
            private boolean carMarkIcon;

            public boolean isAddIcon() {
                return addIcon;
            }

            public boolean isCarMarkIcon() {
                return carMarkIcon;
            }

            public boolean isShow() {
                return show;
            }
        }
    }
}
