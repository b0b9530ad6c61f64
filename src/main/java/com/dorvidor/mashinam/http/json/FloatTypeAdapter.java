/*
 * Narrows the value read by DoubleTypeAdapter to a float and passes null through, so both 2.5 and
 * "2.5" read as 2.5f.
 */
package com.dorvidor.mashinam.http.json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class FloatTypeAdapter extends DoubleTypeAdapter {

    @Override
    public Number read(JsonReader reader) throws IOException {
        Number number = super.read(reader);
        if (number != null) {
            return number.floatValue();
        }
        return null;
    }
}
