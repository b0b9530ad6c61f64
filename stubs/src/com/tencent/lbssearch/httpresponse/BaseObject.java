// Stand-in for Tencent LBS search (com.tencent.lbssearch), part of the Tencent Map SDK: the members this app calls. The search web service cannot be reached from here, so every search reports a failure.
package com.tencent.lbssearch.httpresponse;

/** Base type of every search result. */
public class BaseObject {
}
