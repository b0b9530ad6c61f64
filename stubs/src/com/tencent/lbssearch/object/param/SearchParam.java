// Stand-in for Tencent LBS search (com.tencent.lbssearch), part of the Tencent Map SDK: the members this app calls. The search web service cannot be reached from here, so every search reports a failure.
package com.tencent.lbssearch.object.param;

/** A keyword search for places inside a region. */
public class SearchParam {

    private final String keyword;
    private final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    /** Search within a city; autoExtend lets the search go beyond it when the city has no match. */
    public static class Region {

        private final String city;
        private boolean autoExtend;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
