/*
 * Narrows the value read by DoubleTypeAdapter to a long by truncation, so "7.8" reads as 7L, and
 * null stays null.
 */
package com.dorvidor.mashinam.http.json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class LongTypeAdapter extends DoubleTypeAdapter {

    @Override
    public Number read(JsonReader reader) throws IOException {
        Number number = super.read(reader);
        if (number != null) {
            return number.longValue();
        }
        return null;
    }
}
