/*
 * Sends an avatar URL, a nickname and a gender to user/edit; all three are strings that stay null
 * until set, and the setters may run in any order.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class UpdateUserInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/edit";
    }

    private String avatarUrl;
    private String nickName;
    /**
     * Gender is a String here, unlike the int gender in SavePuTongMaiChe2Api, so the caller
     * supplies it in text form.
     */
    private String gender;

    public UpdateUserInfoApi setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }


    public UpdateUserInfoApi setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public UpdateUserInfoApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }
}
