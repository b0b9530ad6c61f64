package com.dorvidor.mashinam.http.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListTypeAdapter implements JsonDeserializer<List> {

    @Override
    public List deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            // typeOfT must be a parameterized type; for List<Car> this yields Car, while a raw
            // List fails this cast.
            Type listType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
            List list = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                // Each element goes back through the context, so any adapter registered for the
                // element type, such as the number adapters, applies to it.
                list.add(context.deserialize(array.get(i), listType));
            }
            return list;
        }
        // A JSON value that is not an array, such as an object or a string, gives null rather than
        // an empty list.
        return null;
    }
}
