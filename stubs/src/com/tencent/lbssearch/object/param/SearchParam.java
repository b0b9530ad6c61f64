// Stand-in for Tencent LBS search (com.tencent.lbssearch), part of the Tencent Map SDK: the members this app calls. Tencent's search web service cannot be reached from here, so places are looked up with the device's own geocoder (android.location.Geocoder).
package com.tencent.lbssearch.object.param;

/** A keyword search for places inside a region. */
public class SearchParam {

    private final String keyword;
    private final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    /** For this stand-in's TencentSearch. */
    public String getKeyword() {
        return keyword;
    }

    /** For this stand-in's TencentSearch. */
    public Region getRegion() {
        return region;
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

        /** For this stand-in's TencentSearch. */
        public String getCity() {
            return city;
        }

        /** For this stand-in's TencentSearch. */
        public boolean isAutoExtend() {
            return autoExtend;
        }
    }
}
