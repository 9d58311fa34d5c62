/*
 * Loads each banner slide's image with Glide, turning the path into a string and passing it
 * through UrlUtil.refactorUrl first.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.content.Context
import android.widget.ImageView
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.banner.Banner
import com.prirevik.fd.widget.banner.loader.ImageLoader

class HomeSortFragmentV1BannerImageLoader(private val banner: Banner) : ImageLoader() {


    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        // A null view skips loading entirely, while a null path is still loaded as an empty
        // string.
        imageView?.let {

            // The request is bound to the banner's own context, not to the context argument.
            GlideApp.with(banner.context)
                    .load(UrlUtil.refactorUrl(path?.toString() ?: ""))
                    .into(it)

        }
    }
}
