/*
 * Asks user/sendSms to send a code to the phone number set through setPhone, with no host of its
 * own.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class SmsCodeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/sendSms";
    }

    private String phone;

    public SmsCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
