package com.android.realme2.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * The app's one Gson, which reads and writes the json date types in their server forms.
 */
public class Gsons {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateFormatter())
            .registerTypeAdapter(DateTime.class, new DateTimeFormatter())
            .registerTypeAdapter(DateTimeZone.class, new DateTimeZoneFormatter())
            .create();


    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** With serializeNulls, fields that are null are written as null instead of left out. */
    public static String toJson(Object object, boolean serializeNulls) {
        return serializeNulls ? GSON.newBuilder().serializeNulls().create().toJson(object) : GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
