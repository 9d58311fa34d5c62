/*
 * Loads each banner image with Glide, bound to the banner's own context. The path's string form is
 * first passed through `UrlUtil.refactorUrl`, and `FIT_CENTER` scaling shows the whole image.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.content.Context
import android.widget.ImageView
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

internal class DetailsBannerImageLoader(private val banner: Banner) : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        imageView?.let {
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            // A null path is loaded as an empty string; a null image view skips loading
            // altogether.
            GlideApp.with(banner.context).load(
                UrlUtil.refactorUrl(
                    path?.toString() ?: ""
                )
            ).into(it)
        }
    }
}
