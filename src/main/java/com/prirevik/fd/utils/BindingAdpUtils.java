package com.prirevik.fd.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.manager.FontManager;

/** The binding adapters the generated binding classes call. */
public final class BindingAdpUtils {
    /** Taps closer together than this on one view count once. */
    private static final long SINGLE_CLICK_MILLIS = 500L;

    private BindingAdpUtils() {
    }

    /** Visible when true, gone when false. */
    public static void show(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The text with its first letter in upper case. */
    public static void UpFirstTextStr(TextView view, String text) {
        view.setText(TextUtils.isEmpty(text) ? text : StringExtensionsKt.transform2FirstUp(text));
    }

    /** The font at the asset path. */
    public static void fontPath(TextView view, String fontPath) {
        if (!TextUtils.isEmpty(fontPath)) {
            view.setTypeface(FontManager.get().getTypeface(fontPath));
        }
    }

    /** A click listener that drops a second tap within half a second. */
    public static void singleClick(View view, View.OnClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last >= SINGLE_CLICK_MILLIS) {
                    last = now;
                    listener.onClick(v);
                }
            }
        });
    }

    /** A number as text (the account tab's points and counts). */
    public static void convertInt2Str(TextView view, int count) {
        view.setText(String.valueOf(count));
    }

    /** Tints the image with the colour ("#rrggbb"); an empty colour keeps the image's own. */
    public static void imageColorWithRes(ImageView view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setColorFilter(CommonUtil.parseColor(color, 0), PorterDuff.Mode.SRC_IN);
        }
    }

    /** The text colour ("#rrggbb"); an empty colour keeps the current one. */
    public static void setTextColor(TextView view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setTextColor(CommonUtil.parseColor(color, view.getCurrentTextColor()));
        }
    }

    /** The title bar's background image from a URL. */
    public static void titleImageBackground(View view, String url) {
        imageBackground(view, url);
    }

    /** The view's background image from a URL; an empty URL keeps the current background. */
    public static void imageBackground(View view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(view).load(UrlUtil.refactorUrl(url)).into(new CustomViewTarget<View, Drawable>(view) {
            /** The drawable this target put up; only it goes when Glide takes it back. */
            private Drawable shown;

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                shown = resource;
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                if (shown != null && view.getBackground() == shown) {
                    view.setBackground(placeholder);
                }
                shown = null;
            }
        });
    }

    /** A goods image, square, with the goods placeholder. */
    public static void imageLoaderNoCircle(ImageView view, String url) {
        PictureUtil.loadImageNoRoundCorner(view.getContext(), UrlUtil.refactorUrl(url), view);
    }

    /** The goods' market price struck through, while it is above the price it sells at. */
    public static void setMarketPriceWithGoodsInfo(TextView view, Goods goods) {
        CommonUtil.setMarketPriceWithGoodsInfo(view, goods);
    }
}
