// Stand-in for Tencent LBS search (com.tencent.lbssearch), part of the Tencent Map SDK: the members this app calls. Tencent's search web service cannot be reached from here, so places are looked up with the device's own geocoder (android.location.Geocoder).
package com.tencent.lbssearch.httpresponse;

/** Base type of every search result. */
public class BaseObject {
}
