package com.prirevik.common.util;

/** Unit conversions against the running Application's display. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        return Utils.dip2px(Utils.getApp(), dp);
    }
}
