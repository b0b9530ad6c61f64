// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served SDK's old bytecode fails verification under Robolectric, so these are the members this app calls, written from its callers.
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer. */
public abstract class BaseResp {

    public int errCode;

    /** Which request this answers (ConstantsAPI.COMMAND_*). */
    public abstract int getType();

    /** The result codes the app reads. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
