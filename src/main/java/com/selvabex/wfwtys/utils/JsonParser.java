/*
 * Turns objects into JSON text and back, on Gson.
 */
package com.selvabex.wfwtys.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonParser {
    /**
     * One Gson serves every call; Gson instances may be shared between threads.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    /**
     * For generic types such as a list type built with TypeToken, whose element type the Class
     * overload would lose.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }
}
