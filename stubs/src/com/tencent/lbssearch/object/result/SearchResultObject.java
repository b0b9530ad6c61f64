// Stand-in for Tencent LBS search (com.tencent.lbssearch), part of the Tencent Map SDK: the members this app calls. Tencent's search web service cannot be reached from here, so places are looked up with the device's own geocoder (android.location.Geocoder).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/** The places found by a keyword search. */
public class SearchResultObject extends BaseObject {

    public List<SearchResultData> data;

    /** One place. */
    public static class SearchResultData {
        public String id;
        public String title;
        public String address;
        public String tel;
        public String category;
        public int type;
        public LatLng latLng;
        /** Distance from the search centre in metres. */
        public double distance;
    }
}
