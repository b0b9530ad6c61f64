/*
 * Error value passed to VoiceRecogListener: a numeric code plus a message, which the one-argument
 * constructor leaves null.
 */
package com.dorvidor.ai.voice;

public class RecogError {
    public int code;
    public String message;


    public RecogError(int code) {
        this.code = code;
    }

    public RecogError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
