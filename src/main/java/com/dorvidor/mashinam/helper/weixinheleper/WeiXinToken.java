/*
 * Holds one public integer token state, initialised to zero.
 */
package com.dorvidor.mashinam.helper.weixinheleper;

public class WeiXinToken {

    public int tokenState = 0;
}
