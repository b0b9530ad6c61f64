/*
 * Pairs a type string with a list of DataBean entries, each carrying an id, a parent_id, two name
 * strings, year and month text, and a mutable check flag. Both classes are Serializable and have
 * setters for every field, so a list can be built in code, changed in place and passed on by Java
 * serialization.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class NewCarFilterBean implements Serializable {

    private String type;
    private List<DataBean> data;

    public String getType() {
        return type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * check defaults to false until it is set, independent of the other fields.
         */
        private boolean check;
        private int id;
        /**
         * month and year are Strings, so any ordering on them is textual unless callers parse
         * them.
         */
        private String month;
        private String name;
        private String name_zh;
        private int parent_id;
        private String year;

        public int getId() {
            return id;
        }

        public String getMonth() {
            return month;
        }

        public String getName() {
            return name;
        }

        public String getName_zh() {
            return name_zh;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getYear() {
            return year;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_zh(String name_zh) {
            this.name_zh = name_zh;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setYear(String year) {
            this.year = year;
        }

    }
}
