package com.prirevik.fd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirevik.common.util.Utils;

/** The app's shared preferences (one file, "fd_sp", also used by KSPUtils). */
public final class SPUtils {
    static final String FILE = "fd_sp";

    private SPUtils() {
    }

    static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /** The stored time, or 0 when none. */
    public static long getLong(String key) {
        return sp().getLong(key, 0L);
    }
}
