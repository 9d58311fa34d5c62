package com.prirevik.fd.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.prirevik.fd.R;

/** Image loading with Glide, with or without a placeholder and a shape. */
public final class PictureUtil {
    private PictureUtil() {
    }

    /** Null for a context whose activity is gone (Glide refuses those). */
    private static RequestBuilder<android.graphics.drawable.Drawable> load(Context context, String url) {
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            return null;
        }
        return Glide.with(context).load(url);
    }

    /** The goods placeholder while loading and on error. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, R.drawable.goods_defalut_translucent_placeholder_bg, imageView);
    }

    public static void loadImage(Context context, String url, int placeholderRes, ImageView imageView) {
        RequestBuilder<android.graphics.drawable.Drawable> request = load(context, url);
        if (request != null) {
            request.apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes)).into(imageView);
        }
    }

    /** Square corners and the goods placeholder. */
    public static void loadImageNoRoundCorner(Context context, String url, ImageView imageView) {
        RequestBuilder<android.graphics.drawable.Drawable> request = load(context, url);
        if (request != null) {
            request.apply(new RequestOptions().dontTransform()
                    .placeholder(R.drawable.goods_defalut_translucent_placeholder_bg)).into(imageView);
        }
    }

    /** No placeholder: the view keeps what it shows until the image comes. */
    public static void loadImageNoDefault(Context context, String url, ImageView imageView) {
        RequestBuilder<android.graphics.drawable.Drawable> request = load(context, url);
        if (request != null) {
            request.into(imageView);
        }
    }

    /** The image as it is (no circle crop), with [placeholderRes]. */
    public static void loadImageWithoutCircle(Context context, String url, int placeholderRes, ImageView imageView) {
        loadImage(context, url, placeholderRes, imageView);
    }

    /** Centre-cropped into a circle, with [placeholderRes]. */
    public static void loadCicleImageCenterCrop(Context context, String url, int placeholderRes, ImageView imageView) {
        RequestBuilder<android.graphics.drawable.Drawable> request = load(context, url);
        if (request != null) {
            request.apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(placeholderRes))
                    .into(imageView);
        }
    }
}
