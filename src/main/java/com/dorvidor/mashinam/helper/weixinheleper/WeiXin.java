package com.dorvidor.mashinam.helper.weixinheleper;

public class WeiXin {
}
