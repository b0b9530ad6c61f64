/*
 * Describes one entry by id, name and image_url, and holds groups of CarBean from the same
 * package, where each Lists group has a name, a choois flag and its own car_list. Java
 * serialization of the tree requires CarBean to be Serializable as well.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

public class PinPaiDetailBean implements Serializable {

    private int id;
    private String name;
    private String image_url;
    private List<Lists> lists;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public List<Lists> getLists() {
        return lists;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLists(List<Lists> lists) {
        this.lists = lists;
    }

    /**
     * Static, so groups can be built without a PinPaiDetailBean.
     */
    public static class Lists implements Serializable {

        private String name;
        /**
         * choois is a per-group flag that is false until set, and its setter lets it change in
         * place.
         */
        private boolean choois;
        private List<CarBean> car_list;

        public String getName() {
            return name;
        }

        public boolean isChoois() {
            return choois;
        }

        public List<CarBean> getCar_list() {
            return car_list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setChoois(boolean choois) {
            this.choois = choois;
        }

        public void setCar_list(List<CarBean> car_list) {
            this.car_list = car_list;
        }
    }
}
