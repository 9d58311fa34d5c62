/*
 * Supplies banner slides with images: each path becomes a string, is rewritten by
 * UrlUtil.refactorUrl, and is loaded by Glide under the banner's context.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.widget.ImageView

import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

/**
 * Banner图片加载
 */
class BannerImageLoader(private val banner: Banner) : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        if (imageView != null)
        {
            // A null path is loaded as the rewrite of an empty string, and a null view loads
            // nothing.
            GlideApp.with(banner.context).load(UrlUtil.refactorUrl(path?.toString() ?: "")).into(imageView)
        }
    }
}
