/*
 * A read-only pair of a category id and its tab name, with no setters, so both hold only parsed
 * values.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

/**
 * A news category tab.
 */
public class NewsCatBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
