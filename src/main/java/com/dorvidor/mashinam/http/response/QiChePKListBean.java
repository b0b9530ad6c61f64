/*
 * Each Attr is a key and value pair of strings. Finding one spec means scanning the attr list for
 * its key, since no map is built here. check is the only field a screen can change after parsing.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * A car in the compare list. attr holds its spec values by key.
 */
public class QiChePKListBean implements Serializable {

    private int id;
    private String name;
    private Price price;
    private List<Attr> attr;
    /**
     * Row selection state, false until setCheck is called.
     */
    private boolean check;

    public List<Attr> getAttr() {
        return attr;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Price getPrice() {
        return price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Same shape as HomeAllBean.Price but a separate type, so the two cannot be used in place of
     * each other.
     */
    public static class Price implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class Attr implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
