// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served SDK's old bytecode fails verification under Robolectric, so these are the members this app calls, written from its callers.
package com.tencent.mm.opensdk.modelbase;

/** A request to WeChat. */
public abstract class BaseReq {

    public String transaction;

    /** Whether the request holds what WeChat needs. */
    public abstract boolean checkArgs();
}
