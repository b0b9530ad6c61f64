/*
 * Wraps a citylist of PaiZhaoBean entries, each holding city and city_ug strings and a list of
 * plate strings. Neither class implements Serializable, so instances cannot go through Java
 * serialization.
 */
package com.dorvidor.mashinam.http.response;

import java.util.List;

public class PaiZhaoListBean {


    private List<PaiZhaoBean> citylist;

    public List<PaiZhaoBean> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<PaiZhaoBean> citylist) {
        this.citylist = citylist;
    }

    public static class PaiZhaoBean {

        private String city;
        private String city_ug;
        /**
         * plate may hold any number of strings per city, including none, and is null until set.
         */
        private List<String> plate;

        public String getCity() {
            return city;
        }

        public String getCity_ug() {
            return city_ug;
        }

        public List<String> getPlate() {
            return plate;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_ug(String city_ug) {
            this.city_ug = city_ug;
        }

        public void setPlate(List<String> plate) {
            this.plate = plate;
        }
    }
}
