/*
 * Plain public-field holder for a user's profile details and counts, with follow_status as a
 * nested object giving a desc string and an int value.
 */
package com.dorvidor.mashinam.http.response;

public class UserProfileBean {

    public String avatarUrl;
    public String city;
    public int follow_count;
    public FollowStatusBean follow_status;
    public int gender;
    public String nickName;
    public int user_id;
    public int fans_count;
    public int send_count;
    public int like_count;


    public static class FollowStatusBean {

        public String desc;
        public int value;
    }
}
