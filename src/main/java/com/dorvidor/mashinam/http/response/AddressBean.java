/*
 * Holds a list of regions as a tree: each City stores its ids and names plus a nested area list of
 * the same type, so how deep the tree goes depends only on the data. Getters hand back the stored
 * lists themselves, so changes made to a returned list show up in the bean.
 */
package com.dorvidor.mashinam.http.response;

import java.util.List;

public class AddressBean {

    private List<City> citylist;

    public List<City> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<City> citylist) {
        this.citylist = citylist;
    }

    public static class City {
        private String id;
        /**
         * pid is an int while id is a String, so matching one against the other needs a
         * conversion.
         */
        private int pid;
        private String shortname;
        private String name;
        private String shortname_ug;
        private String name_ug;

        /**
         * Null until set; code walking the tree must check it before iterating.
         */
        private List<City> area;

        /**
         * Starts false on a new City.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getShortname() {
            return shortname;
        }

        public String getName() {
            return name;
        }

        public String getShortname_ug() {
            return shortname_ug;
        }

        public String getName_ug() {
            return name_ug;
        }

        public List<City> getArea() {
            return area;
        }

        public void setArea(List<City> area) {
            this.area = area;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShortname_ug(String shortname_ug) {
            this.shortname_ug = shortname_ug;
        }

        public void setName_ug(String name_ug) {
            this.name_ug = name_ug;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
