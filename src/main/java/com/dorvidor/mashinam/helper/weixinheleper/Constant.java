/*
 * Holds the WeChat app ID as a public, reassignable static string.
 */
package com.dorvidor.mashinam.helper.weixinheleper;

public class Constant {
    public static String wechatAppId = "YOUR_WECHAT_APP_ID";
}
