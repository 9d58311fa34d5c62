package com.prirevik.fd.utils;

import android.text.TextUtils;

import com.prirevik.fd.manager.CountryManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The size a garment or shoe size stands for in the size system of the selected country:
 * letter sizes as US, UK / AU or EU numbers, EU shoe sizes as US or UK shoe sizes.
 */
public final class SizeChartUtils {
    private static final SizeChartUtils INSTANCE = new SizeChartUtils();
    private static final List<String> US = Arrays.asList("US", "CA", "MX");
    private static final List<String> UK = Arrays.asList("GB", "UK", "IE", "AU", "NZ");
    private static final Map<String, String[]> LETTERS = new HashMap<>();

    static {
        // letter: US, UK / AU, EU
        LETTERS.put("XS", new String[]{"2", "6", "34"});
        LETTERS.put("S", new String[]{"4-6", "8-10", "36-38"});
        LETTERS.put("M", new String[]{"8-10", "12-14", "40-42"});
        LETTERS.put("L", new String[]{"12", "16", "44"});
        LETTERS.put("XL", new String[]{"14", "18", "46"});
        LETTERS.put("XXL", new String[]{"16", "20", "48"});
    }

    private SizeChartUtils() {
    }

    public static SizeChartUtils getInstance() {
        return INSTANCE;
    }

    /** "US 4-6" for size S in the United States; null where there is nothing to add. */
    public String getSizeChartPrefixByCountryAndSize(String size, boolean isShoes) {
        if (TextUtils.isEmpty(size)) {
            return null;
        }
        String country = CountryManager.get().getSelectedCountryCodeValue().toUpperCase(Locale.US);
        String system = US.contains(country) ? "US" : UK.contains(country) ? "UK" : "EU";
        if (isShoes) {
            int eu;
            try {
                eu = Math.round(Float.parseFloat(size.trim()));
            } catch (NumberFormatException e) {
                return null;
            }
            if ("EU".equals(system)) {
                return null;
            }
            return system + " " + (eu - ("US".equals(system) ? 31 : 33));
        }
        String[] sizes = LETTERS.get(size.trim().toUpperCase(Locale.US));
        if (sizes == null) {
            return null;
        }
        return system + " " + sizes["US".equals(system) ? 0 : "UK".equals(system) ? 1 : 2];
    }
}
