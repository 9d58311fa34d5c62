package com.prirevik.fd.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner page's image (path is the item given to Banner.update) into its ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
