package com.dorvidor.mashinam.helper;

public class AES128Util {
}
