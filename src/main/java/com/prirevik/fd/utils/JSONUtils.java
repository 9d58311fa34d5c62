/*
 * Keeps one Gson, made when the class loads and shared by every caller of both methods.
 */
package com.prirevik.fd.utils;

import com.google.gson.Gson;

/** The app's one Gson. */
public final class JSONUtils {
    private static final Gson GSON = new Gson();

    private JSONUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String object2JSON(Object object) {
        return GSON.toJson(object);
    }
}
