/*
 * A Gson-mapped car colour option: id, display name and colour code.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * color_code is a colour string such as "#ffffff".
 */
public class CarColorBean implements Serializable {

    private int id;
    private String name;
    /**
     * The snake-case name matches the JSON key, since Gson maps fields by name.
     */
    private String color_code;

    public String getColor_code() {
        return color_code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
