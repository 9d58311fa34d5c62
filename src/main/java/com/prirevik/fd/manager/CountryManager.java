package com.prirevik.fd.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirevik.common.util.Utils;

/** The shipping country the user picked (the United States until then), kept in the preferences. */
public final class CountryManager {
    private static final CountryManager INSTANCE = new CountryManager();
    private static final String KEY_CODE = "country_code";
    private static final String KEY_NAME = "country_name";

    private CountryManager() {
    }

    public static CountryManager get() {
        return INSTANCE;
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("fd_sp", Context.MODE_PRIVATE);
    }

    /** The country's ISO code ("US"). */
    public String getSelectedCountryCodeValue() {
        return sp().getString(KEY_CODE, "US");
    }

    public String getSelectedCountryName() {
        return sp().getString(KEY_NAME, "United States");
    }

    public void setCountryCodeValue(String code, String name) {
        sp().edit().putString(KEY_CODE, code).putString(KEY_NAME, name).apply();
    }
}
