// Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open), which no registry serves: the members this app calls. Douyin is not installed here, so authorize() opens nothing and returns false.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    private DouYinOpenApiFactory() {
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean authorize(com.bytedance.sdk.open.aweme.authorize.model.Authorization.Request request) {
                // Douyin is not installed, so no authorization screen is opened and no code comes back.
                return false;
            }
        };
    }
}
