// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served SDK's old bytecode fails verification under Robolectric, so these are the members this app calls, written from its callers.
package com.tencent.mm.opensdk.modelmsg;

/** A shared web page. */
public class WXWebpageObject {

    public String webpageUrl;
}
