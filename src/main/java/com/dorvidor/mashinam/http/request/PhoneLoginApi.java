/*
 * Describes a phone-number login request for api/user/mobileLogin, sent to ReleaseServer.URL
 * through getHost. The phone number and SMS code are set by chainable setters.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class PhoneLoginApi implements IRequestApi, IRequestHost{

    /**
     * Both fields start null, and nothing here checks the phone format or the code length.
     */
    private String phone;
    private String sms_code;

    @Override
    public String getApi() {
        return "api/user/mobileLogin";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }

    public PhoneLoginApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PhoneLoginApi setSms_code(String sms_code) {
        this.sms_code = sms_code;
        return this;
    }
}
