/*
 * A mutable row that a screen creates and fills through the setters. key identifies the choice,
 * name is its label, and check records whether it is ticked.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * One add-on equipment choice of a sell-car listing, built by the screen.
 */
public class JiaZhuangBean implements Serializable {

    private String key;
    private String name;
    /**
     * Primitive, so false until setCheck is called.
     */
    private boolean check;

    public boolean getCheck() {
        return check;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }
}
