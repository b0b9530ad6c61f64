/*
 * Sends a new phone number with its SMS code and a token to user/changeMobile, each value set by a
 * chained setter; any value left unset stays null.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class UpdatePhonNumApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/changeMobile";
    }

    private String phone;
    private String sms_code;
    private String token;

    public UpdatePhonNumApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UpdatePhonNumApi setSms_code(String sms_code) {
        this.sms_code = sms_code;
        return this;
    }

    public UpdatePhonNumApi setToken(String token) {
        this.token = token;
        return this;
    }
}
