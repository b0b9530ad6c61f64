/*
 * Describes a login request for user/QQLogin. Unlike the code-based logins, it carries an openid
 * and an access token beside the phone and SMS code, and its setters return this for chaining.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class LoginQQApi implements IRequestApi {

    private String openid;
    private String phone;
    private String sms_code;
    private String access_token;

    @Override
    public String getApi() {
        return "user/QQLogin";
    }


    /**
     * The setter name differs from the field name: it fills openid.
     */
    public LoginQQApi setOpenId(String openid) {
        this.openid = openid;
        return this;
    }

    public LoginQQApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginQQApi setSms_code(String sms_code) {
        this.sms_code = sms_code;
        return this;
    }

    /**
     * This method fills access_token despite its shorter name.
     */
    public LoginQQApi setToken(String access_token) {
        this.access_token = access_token;
        return this;
    }

}
