package com.prirevik.fd.third.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.prirevik.common.util.Utils;

import java.io.File;

/**
 * The app's Glide setup: images are cached on disk under getImagePath() (the settings screen
 * shows that folder's size and empties it).
 */
@com.bumptech.glide.annotation.GlideModule
public final class GlideModule extends AppGlideModule {
    private static final long DISK_CACHE_SIZE = 250L * 1024 * 1024;

    public static String getImagePath() {
        return new File(Utils.getApp().getCacheDir(), "image_cache").getAbsolutePath();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setDiskCache(new DiskLruCacheFactory(getImagePath(), DISK_CACHE_SIZE));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
