// Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open), which no registry serves: the members this app calls. Douyin is not installed here, so authorize() opens nothing and returns false.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public interface DouYinOpenApi {

    /** Opens Douyin's authorization screen; returns whether the request was sent. */
    boolean authorize(Authorization.Request request);
}
