/*
 * Describes a login request for the relative path user/guoyuLogin, carrying a code, a phone number
 * and an SMS code. Each is assigned by a setter that returns this, so calls chain.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class LoginGuoYuApi implements IRequestApi {

    /**
     * Nothing here validates the values, and a field that is not set remains null.
     */
    private String code;
    private String phone;
    private String sms_code;

    @Override
    public String getApi() {
        return "user/guoyuLogin";
    }

    public LoginGuoYuApi setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginGuoYuApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginGuoYuApi setSms_code(String sms_code) {
        this.sms_code = sms_code;
        return this;
    }


}
