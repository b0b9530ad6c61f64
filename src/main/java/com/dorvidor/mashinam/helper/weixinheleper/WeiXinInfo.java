/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorvidor.mashinam.helper.weixinheleper;

public class WeiXinInfo {
}
