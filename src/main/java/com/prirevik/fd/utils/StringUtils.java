/*
 * Lenient number parsing: null, blank or malformed text gives 0, and whitespace around the text is
 * ignored.
 */
package com.prirevik.fd.utils;

/** Number parsing that gives 0 for what is not a number. */
public final class StringUtils {
    private StringUtils() {
    }

    public static int toInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            // For example, " 42 " gives 42, while "4.2" fails as an int and gives 0.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float toFloat(String s) {
        if (s == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
