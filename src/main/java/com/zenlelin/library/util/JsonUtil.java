/*
 * Wraps one shared Gson that turns JSON text into an object of a class and back.
 */
package com.zenlelin.library.util;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
