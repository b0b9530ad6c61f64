/*
 * Holds one region's set of price and change strings as public fields with no accessors. Every
 * value stays a String, so no number parsing happens here.
 */
package com.dorvidor.mashinam.http.response;

public class OilPriceBean {

    public String date_name;
    public String regionName;
    public String date;
    public String n92;
    public String n92Change;
    public String n95;
    public String n95Change;
    public String n98;
    public String n98Change;
    public String n0;
    public String n0Change;

    /**
     * Builds a debug string from every field except date_name, in declaration order; null fields
     * print as the word null.
     */
    @Override
    public String toString() {
        return "OilPriceBean{" +
                "regionName='" + regionName + '\'' +
                ", date='" + date + '\'' +
                ", n92='" + n92 + '\'' +
                ", n92Change='" + n92Change + '\'' +
                ", n95='" + n95 + '\'' +
                ", n95Change='" + n95Change + '\'' +
                ", n98='" + n98 + '\'' +
                ", n98Change='" + n98Change + '\'' +
                ", n0='" + n0 + '\'' +
                ", n0Change='" + n0Change + '\'' +
                '}';
    }
}
