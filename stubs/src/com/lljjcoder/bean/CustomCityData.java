// Stand-in for CityPickerView (com.lljjcoder), which no registry serves: the members this app calls, written from its callers.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

/** One entry of the picker (a province, city or district) with its children. */
public class CustomCityData {
    private String id;
    private String name;
    private List<CustomCityData> list = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CustomCityData> getList() {
        return list;
    }

    public void setList(List<CustomCityData> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return name;
    }
}
