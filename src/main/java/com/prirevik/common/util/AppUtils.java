/*
 * Static helpers: an EditText's trimmed text, a card-number check by digit count and Luhn sum, and
 * the app's version name read through Utils.getApp().
 */
package com.prirevik.common.util;

import android.content.pm.PackageManager;
import android.widget.EditText;

/** App and input helpers. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The field's text without surrounding spaces, or null for a null field. */
    public static String getTextTrim(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return null;
        }
        return editText.getText().toString().trim();
    }

    /** A card number: 13 to 19 digits that pass the Luhn check. */
    public static boolean isCreditNumber(String number) {
        if (number == null || !number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        // Doubles every second digit from the right and subtracts 9 from any result above 9;
        // 4111111111111111 sums 8 from its undoubled ones, 14 from seven doubled ones and 8 from
        // the doubled 4, 30 in all, so it passes.
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    public static String getAppVersionName() {
        try {
            String name = Utils.getApp().getPackageManager()
                    .getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
            // A null versionName and an unknown package both give an empty string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
