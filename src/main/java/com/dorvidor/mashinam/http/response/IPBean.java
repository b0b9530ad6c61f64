/*
 * Holds one boolean from a reply, read through isXjIP.
 */
package com.dorvidor.mashinam.http.response;

import java.io.Serializable;

public class IPBean implements Serializable {

    private boolean xjIP;

    public boolean isXjIP() {
        return xjIP;
    }
}
