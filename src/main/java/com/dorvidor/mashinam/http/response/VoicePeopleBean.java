/*
 * Lists People under two keys, ug and zh, each entry holding an avatar, course, name and key.
 */
package com.dorvidor.mashinam.http.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoicePeopleBean implements Serializable {

    private List<People> ug;
    private List<People> zh;

    public List<People> getUg() {
        return ug;
    }

    public List<People> getZh() {
        return zh;
    }

    public void setUg(List<People> ug) {
        this.ug = ug;
    }

    public void setZh(List<People> zh) {
        this.zh = zh;
    }

    public static class People implements Serializable {

        /**
         * The JSON spells these keys "avator" and "coures"; the annotations map those keys onto
         * avatar and course.
         */
        @SerializedName("avator")
        private String avatar;
        @SerializedName("coures")
        private String course;
        private String name;
        private String key;

        public String getAvatar() {
            return avatar;
        }

        public String getCourse() {
            // A null course is replaced by "" and stored, so later calls, and any later
            // serialization, see the empty string.
            if (course == null) {
                course = "";
            }
            return course;
        }

        public String getKey() {
            // A missing key falls back to "baturjan", the same name as one of VoiceBean's lists in
            // QuestionDetailBean, and is written into the field.
            if(key == null)
            {
                key = "baturjan";
            }
            return key;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
