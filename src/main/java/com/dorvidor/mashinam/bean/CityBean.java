package com.dorvidor.mashinam.bean;

/**
 * An area of a CityGroupBean: its name and id, the id of the area above it (fid, 0 at the top),
 * and whether it is the chosen one.
 */
public class CityBean {
    public String name = "";
    public int fid = 0;
    public int id = 0;
    public boolean isSelect = false;
}
