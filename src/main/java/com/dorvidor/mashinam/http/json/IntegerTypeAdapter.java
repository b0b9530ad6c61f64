/*
 * Narrows the value read by DoubleTypeAdapter to an int by truncation, so both 3.9 and "3.9" read
 * as 3, and null stays null.
 */
package com.dorvidor.mashinam.http.json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class IntegerTypeAdapter extends DoubleTypeAdapter {

    @Override
    public Number read(JsonReader reader) throws IOException {
        Number number = super.read(reader);
        if (number != null) {
            return number.intValue();
        }
        return null;
    }
}
