package com.dorvidor.mashinam.helper.weixinheleper;

/**
 * The EventBus event that the WeChat and Douyin callbacks post. type 1 is a WeChat login with its
 * code, 2 a share result, 3 a Douyin login with its code. errCode 0 means success.
 */
public class WeiXin {

    private final int type;
    private final int errCode;
    private final String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getType() {
        return type;
    }
}
