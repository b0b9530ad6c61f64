package com.dorvidor.mashinam.helper;

public class ScreenUtils {
}
