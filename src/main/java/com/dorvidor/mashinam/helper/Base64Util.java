package com.dorvidor.mashinam.helper;

public class Base64Util {
}
