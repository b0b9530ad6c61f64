package com.dorvidor.mashinam.utils;

public class TransHttp {
}
