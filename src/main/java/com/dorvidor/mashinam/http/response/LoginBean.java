/*
 * Carries a flat set of account values as one Serializable record: several *_open_id strings plus
 * wx_unionid, contact and location text, two token strings, and int markers such as gender and
 * is_enabled. Access goes through plain getters and setters, except is_dev, which is a public
 * field with no accessors. The class is final, so it cannot be subclassed to add fields. A nested
 * GenderBean pairs a text label with an int value.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

public final class LoginBean implements Serializable {

    private String avatarUrl;
    private String birth_day;
    private String city;
    /**
     * create_time is an int while update_time is a String, so the two time fields cannot be
     * compared without converting one of them first.
     */
    private int create_time;
    private String douyin_open_id;
    private int gender;
    private String guoyu_open_id;
    /**
     * Held as an int rather than a boolean, so any number the source supplies is kept as it is.
     */
    private int is_enabled;
    private String mini_token;
    private String mobile;
    private String nickName;
    private String province;
    private String qq_open_id;
    private String update_time;
    private int user_id;
    private String wx_app_open_id;
    private String wx_mini_open_id;
    private String wx_unionid;
    /**
     * app_token and mini_token are stored as plain strings and are written out with every other
     * private field when the bean is serialized.
     */
    private String app_token;
    /**
     * Public with an initializer, so a new instance starts at 0 until something assigns it
     * directly; it has no getter or setter, so code that works only through accessors never sees
     * it.
     */
    public int is_dev = 0;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public String getCity() {
        return city;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getDouyin_open_id() {
        return douyin_open_id;
    }

    public int getGender() {
        return gender;
    }

    public String getGuoyu_open_id() {
        return guoyu_open_id;
    }

    public int getIs_enabled() {
        return is_enabled;
    }

    public String getMini_token() {
        return mini_token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProvince() {
        return province;
    }

    public String getQq_open_id() {
        return qq_open_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Paired with setUser_id rather than setUserId, and both methods touch the same user_id field.
     */
    public int getUserId() {
        return user_id;
    }

    public String getWx_app_open_id() {
        return wx_app_open_id;
    }

    public String getWx_mini_open_id() {
        return wx_mini_open_id;
    }

    public String getWx_unionid() {
        return wx_unionid;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDouyin_open_id(String douyin_open_id) {
        this.douyin_open_id = douyin_open_id;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGuoyu_open_id(String guoyu_open_id) {
        this.guoyu_open_id = guoyu_open_id;
    }

    public void setIs_enabled(int is_enabled) {
        this.is_enabled = is_enabled;
    }

    public void setMini_token(String mini_token) {
        this.mini_token = mini_token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQq_open_id(String qq_open_id) {
        this.qq_open_id = qq_open_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWx_app_open_id(String wx_app_open_id) {
        this.wx_app_open_id = wx_app_open_id;
    }

    public void setWx_mini_open_id(String wx_mini_open_id) {
        this.wx_mini_open_id = wx_mini_open_id;
    }

    public String getApp_token() {
        return app_token;
    }

    public void setApp_token(String app_token) {
        this.app_token = app_token;
    }

    public void setWx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }


    /**
     * Static and Serializable on its own, so a GenderBean can be built and serialized without a
     * LoginBean instance.
     */
    public static class GenderBean implements Serializable {

        private String text;
        private int value;

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
