// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves: the members this app calls. No carrier gateway is reachable here, so every call reports a failure code.
package com.chuanglan.shanyan_sdk.listener;

/** Result of pre-fetching the masked phone number; 1022 means success. */
public interface GetPhoneInfoListener {

    void getPhoneInfoStatus(int code, String result);
}
