/*
 * Describes a named group with a title_flag and a check flag that holds childs rows of AttrBean,
 * and each AttrBean can point to an EntranceInfoDTO with a type and an openUrl. The outer class
 * and both nested classes are Serializable, and the nested ones are static, so rows can be created
 * independently and passed through Java serialization.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class QiChePKTypeListBean implements Serializable {

    private String name;
    private String title_flag;
    /**
     * childs holds AttrBean rows and is null until set, since no default list is created.
     */
    private List<AttrBean> childs;
    private boolean check;

    public String getName() {
        return name;
    }

    public String getTitle_flag() {
        return title_flag;
    }

    public List<AttrBean> getChilds() {
        return childs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle_flag(String title_flag) {
        this.title_flag = title_flag;
    }

    public void setChilds(List<AttrBean> childs) {
        this.childs = childs;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public static class AttrBean implements Serializable { //对比属性model

        /**
         * comparable, type, compareType and compareStd are ints that this code only stores and
         * returns, without checks.
         */
        private int comparable;
        private String text;
        private int type;
        private int compareType;
        private String key;
        /**
         * AttrBean has its own title_flag, separate from the group's, so a row can carry a
         * different value from its parent.
         */
        private String title_flag;
        private int compareStd;
        /**
         * Declared with the qualified name QiChePKTypeListBean.EntranceInfoDTO while
         * setEntranceInfo uses the short name, and both refer to the same nested class.
         */
        private QiChePKTypeListBean.EntranceInfoDTO entranceInfo;


        public int getComparable() {
            return comparable;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public int getCompareType() {
            return compareType;
        }

        public String getKey() {
            return key;
        }

        public String getTitle_flag() {
            return title_flag;
        }

        public QiChePKTypeListBean.EntranceInfoDTO getEntranceInfo() {
            return entranceInfo;
        }

        public void setComparable(int comparable) {
            this.comparable = comparable;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCompareType(int compareType) {
            this.compareType = compareType;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTitle_flag(String title_flag) {
            this.title_flag = title_flag;
        }

        public void setEntranceInfo(EntranceInfoDTO entranceInfo) {
            this.entranceInfo = entranceInfo;
        }

        public int getCompareStd() {
            return compareStd;
        }

        public void setCompareStd(int compareStd) {
            this.compareStd = compareStd;
        }
    }

    /**
     * Static, so it can be built without an outer instance; openUrl is stored as plain text with
     * no validation.
     */
    public static class EntranceInfoDTO implements Serializable {

        private int type;
        private String openUrl;

        public int getType() {
            return type;
        }

        public String getOpenUrl() {
            return openUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOpenUrl(String openUrl) {
            this.openUrl = openUrl;
        }
    }
}
