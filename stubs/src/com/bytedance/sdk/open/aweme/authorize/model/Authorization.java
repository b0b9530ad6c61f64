// Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open), which no registry serves: the members this app calls. Douyin is not installed here, so authorize() opens nothing and returns false.
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {

    private Authorization() {
    }

    /** An authorization request: the scopes asked for and a state echoed back with the code. */
    public static class Request {
        public String scope;
        public String state;
    }
}
