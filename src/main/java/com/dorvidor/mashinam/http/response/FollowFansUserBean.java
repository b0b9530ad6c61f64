package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of followers or followings. Callers read the public fields directly.
 */
public class FollowFansUserBean implements Serializable {

    public int current_page;
    public int last_page;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int user_id;
        public String nickName;
        public String avatarUrl;
        public FollowStatusBean follow_status;
    }

    /**
     * value 1 means followed.
     */
    public static class FollowStatusBean implements Serializable {

        public int value;
    }
}
