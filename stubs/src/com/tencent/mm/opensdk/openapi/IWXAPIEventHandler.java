// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served SDK's old bytecode fails verification under Robolectric, so these are the members this app calls, written from its callers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Gets what WeChat hands to the app's entry activity: a request from WeChat, or WeChat's answer. */
public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
