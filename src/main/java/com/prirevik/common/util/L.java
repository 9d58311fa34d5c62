/*
 * Wraps android.util.Log with String.valueOf, so a null message or throwable is logged as the text
 * "null"; only v uses the fixed TAG, and e with a Throwable also logs its stack trace.
 */
package com.prirevik.common.util;

import android.util.Log;

/** The app's log: one default tag for the one-argument forms. */
public final class L {
    private static final String TAG = "prirevik";

    private L() {
    }

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
