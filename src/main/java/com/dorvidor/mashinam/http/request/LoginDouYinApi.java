/*
 * Describes a login request aimed at user/DouYinLogin, with the same code, phone and SMS-code
 * shape as the other code-based logins. Each setter stores one value and returns this for
 * chaining.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class LoginDouYinApi implements IRequestApi {

    /**
     * Unset fields keep their Java default of null.
     */
    private String code;
    private String phone;
    private String sms_code;

    @Override
    public String getApi() {
        return "user/DouYinLogin";
    }

    public LoginDouYinApi setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginDouYinApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginDouYinApi setSms_code(String sms_code) {
        this.sms_code = sms_code;
        return this;
    }


}
