/*
 * Reads a boolean leniently from a real JSON boolean, a string or a number. It writes the value
 * back as a plain JSON boolean, or as null.
 */
package com.dorvidor.mashinam.http.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case STRING:
                // parseBoolean returns true only for "true" in any letter case, so strings such as
                // "yes" or "1" read as false.
                return Boolean.parseBoolean(reader.nextString());
            case NUMBER:
                // Only the number 1 counts as true; 0 or 2 read as false.
                return reader.nextInt() == 1;
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            // Arrays and objects are consumed so the reader stays in step, and they read as null.
            default:
                reader.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter writer, Boolean value) throws IOException {
        writer.value(value);
    }
}
