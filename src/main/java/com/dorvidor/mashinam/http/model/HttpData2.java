package com.dorvidor.mashinam.http.model;

/**
 * The reply envelope of the app-config requests: {"code":1,"msg":"…","data":…}.
 */
public class HttpData2<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
