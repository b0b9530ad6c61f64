package com.dorvidor.mashinam.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * One filter group of the car lists; key names it, data holds its choices.
 */
public class SellCarFilterBean implements Serializable {

    private String key;
    private String name;
    private String title;
    /**
     * Whether several choices may be checked at once.
     */
    private boolean mSelect;
    private List<BrandsBean> data;

    public List<BrandsBean> getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean ismSelect() {
        return mSelect;
    }

    public void setData(List<BrandsBean> data) {
        this.data = data;
    }
}
