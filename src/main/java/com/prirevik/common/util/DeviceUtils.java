/*
 * Reads Settings.Secure.ANDROID_ID through the running Application's ContentResolver and returns
 * an empty string where the setting is null.
 */
package com.prirevik.common.util;

import android.provider.Settings;

/** Device identity. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
