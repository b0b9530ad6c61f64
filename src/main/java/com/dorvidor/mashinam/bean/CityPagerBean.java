/*
 * Named page holding CityGroupBean groups, plus int fields id and fId that both start at 0.
 */
package com.dorvidor.mashinam.bean;

import java.util.List;

public class CityPagerBean {
    public String name = "";
    public int fId = 0;
    public int id =0;
    public List<CityGroupBean> items;
}
