package com.prirevik.common.util;

import android.app.Application;
import android.content.Context;

/** Reach to the running Application from code that has no Context. */
public final class Utils {
    private Utils() {
    }

    /** The running Application, taken from the process's activity thread. */
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no Application yet", e);
        }
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
