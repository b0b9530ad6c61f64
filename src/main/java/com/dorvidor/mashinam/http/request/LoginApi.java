/*
 * Describes a login request sent to the relative path user/WXLogin on the library's default host.
 * Its three fields are set through chainable setters.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class LoginApi implements IRequestApi {

    /**
     * Any field that is never set keeps its Java default of null.
     */
    private String code;
    private String phone;
    private String sms_code;

    @Override
    public String getApi() {
        return "user/WXLogin";
    }

    public LoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LoginApi setSms_code(String sms_code) {
        this.sms_code = sms_code;
        return this;
    }


}
