/*
 * Named group of CityBean items; name starts as an empty string and items as null.
 */
package com.dorvidor.mashinam.bean;

import java.util.List;

public class CityGroupBean {
    public String name = "";
    public List<CityBean> items = null;
}
