package com.dorvidor.mashinam.http.model;

/**
 * The server's reply envelope: {"code":1,"msg":"…","data":…}. code 1 is success; callers check it
 * themselves.
 */
public class HttpData<T> {

    private int code;
    private String msg;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg != null ? msg : message;
    }

    public String getMessage() {
        return message != null ? message : msg;
    }

    public T getData() {
        return data;
    }
}
