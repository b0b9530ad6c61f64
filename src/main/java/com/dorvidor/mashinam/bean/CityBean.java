package com.dorvidor.mashinam.bean;

/**
 * A city of a CityGroupBean. No code reads its fields yet.
 */
public class CityBean {
}
