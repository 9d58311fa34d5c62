package com.prirevik.fd.manager;

import android.graphics.Typeface;

import com.prirevik.common.util.L;
import com.prirevik.common.util.Utils;

import java.util.HashMap;
import java.util.Map;

/** Typefaces from the fonts in the app's assets ("font/arial.ttf"), each loaded once. */
public final class FontManager {
    private static final FontManager INSTANCE = new FontManager();
    private final Map<String, Typeface> cache = new HashMap<>();

    private FontManager() {
    }

    public static FontManager get() {
        return INSTANCE;
    }

    /** The font at the asset path; the default typeface when there is no such font. */
    public synchronized Typeface getTypeface(String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(Utils.getApp().getAssets(), assetPath);
            } catch (RuntimeException e) {
                L.e("FontManager", "no font " + assetPath);
                typeface = Typeface.DEFAULT;
            }
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
