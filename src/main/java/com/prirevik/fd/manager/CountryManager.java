package com.prirevik.fd.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.google.gson.reflect.TypeToken;
import com.prirevik.common.util.L;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.db.Country;
import com.prirevik.fd.livedata.ComputableLiveData;
import com.prirevik.fd.utils.JSONUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * The countries the shop ships to (the app's table, assets/countries.json: their region ids are
 * those of the server's region tree) and the one the user picked (the United States until then),
 * kept in the preferences.
 */
public final class CountryManager {
    private static final CountryManager INSTANCE = new CountryManager();
    private static final String KEY_CODE = "country_code";
    private static final String KEY_NAME = "country_name";

    private final ComputableLiveData<List<Country>> countries = new ComputableLiveData<List<Country>>() {
        @Override
        protected List<Country> compute() {
            try (Reader reader = new InputStreamReader(Utils.getApp().getAssets().open("countries.json"),
                    StandardCharsets.UTF_8)) {
                return JSONUtils.getGson().fromJson(reader, new TypeToken<List<Country>>() {
                }.getType());
            } catch (IOException e) {
                L.e("CountryManager", e);
                return Collections.emptyList();
            }
        }
    };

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

    /** The countries, read once in the background. */
    public LiveData<List<Country>> getCountries() {
        return countries.getLiveData();
    }
}
