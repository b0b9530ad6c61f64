/*
 * Turns JSON numbers, numeric strings and other values into a Number. The integer, long and float
 * adapters call this read first and then narrow its result, so a change here changes all of them.
 */
package com.dorvidor.mashinam.http.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter<Number> {

    @Override
    public Number read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case STRING:
                try {
                    return Double.parseDouble(reader.nextString());
                } catch (NumberFormatException ignored) {
                    // A string that does not parse, such as "abc", becomes 0 instead of an error,
                    // and the literal is boxed as an Integer.
                    return 0;
                }
            case NUMBER:
                return reader.nextDouble();
            case NULL:
                reader.nextNull();
                return null;
            // Booleans, arrays and objects are skipped to keep the reader aligned and read as 0,
            // while JSON null alone stays null.
            default:
                reader.skipValue();
                return 0;
        }
    }

    @Override
    public void write(JsonWriter writer, Number value) throws IOException {
        writer.value(value);
    }
}
