package com.prirevik.fd.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirevik.common.util.Utils;

/** The language the user picked (English until then), kept in the app's preferences. */
public final class LanguageManager {
    private static final LanguageManager INSTANCE = new LanguageManager();
    private static final String KEY_CODE = "language_code";
    private static final String KEY_NAME = "language_name";

    private LanguageManager() {
    }

    public static LanguageManager get() {
        return INSTANCE;
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("fd_sp", Context.MODE_PRIVATE);
    }

    /** The language code the site and the API take ("en"). */
    public String getSelectedLanguageValueForWeb() {
        return sp().getString(KEY_CODE, "en");
    }

    /** The language's name as shown in the settings ("English"). */
    public String getSelectedLanguage() {
        return sp().getString(KEY_NAME, "English");
    }

    public void setSelectedLanguage(String code, String name) {
        sp().edit().putString(KEY_CODE, code).putString(KEY_NAME, name).apply();
    }
}
