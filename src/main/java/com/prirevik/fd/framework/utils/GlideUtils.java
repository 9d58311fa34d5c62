package com.prirevik.fd.framework.utils;

import android.content.Context;
import android.widget.ImageView;

import com.prirevik.fd.third.glide.GlideApp;

/**
 * Loads an image URL into an ImageView; nothing is loaded without a context or a view.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        GlideApp.with(context).load(url).into(imageView);
    }
}
