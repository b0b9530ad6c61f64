// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves: the members this app calls. No carrier gateway is reachable here, so every call reports a failure code.
package com.chuanglan.shanyan_sdk.listener;

/** Result of the one-key login; 1000 means success and the result JSON holds "token". */
public interface LoginAuthListener {

    void getLoginTokenStatus(int code, String result);
}
