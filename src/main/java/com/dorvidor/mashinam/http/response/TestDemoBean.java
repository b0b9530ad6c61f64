/*
 * A self-nesting row: data holds further TestDemoBean rows, so screens can build a tree of any
 * depth through the setters. getData returns the stored list itself, and it stays null until
 * setData is called.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * Demo rows built by the screens: a name, an image and child rows.
 */
public class TestDemoBean implements Serializable {

    private String name;
    private String img;
    private List<TestDemoBean> data;

    public List<TestDemoBean> getData() {
        return data;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public void setData(List<TestDemoBean> data) {
        this.data = data;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }
}
