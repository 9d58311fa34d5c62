/*
 * Binds one half-banner tile. It sizes the image from the module's declared size, loads the
 * picture, attaches a click listener and fills a bottom tips bar with a background colour, title
 * and subtitle. The listener it creates keeps a reference back to this object to read data and
 * fragment, which is why those two are internal rather than private.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeModuleBeanWrapper1
import com.prirevik.fd.databinding.ItemHomeHalfBannerItemLayoutV4Binding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

internal class HomeSortFragmentV1HalfBannerLambda(private val baseData: Any, internal val data: HomeModuleBeanWrapper1, internal val fragment: HomeSortFragmentV1) : (ItemHomeHalfBannerItemLayoutV4Binding, Int, CommonExtraData?, Boolean) -> Unit {


    override fun invoke(b: ItemHomeHalfBannerItemLayoutV4Binding, p2: Int, p3: CommonExtraData?, p4: Boolean) {
        // A null tile bean leaves the binding untouched, so a recycled view keeps whatever it
        // showed before.
        p3?.let { bean ->
            val size = (baseData as BannerModuleData).size
            // Without a declared size, resize is not called and the image view keeps its current
            // dimensions.
            if (size != null) {
                // Half of the screen width left after the side margins and the middle gap
                val screenWidth = (KUIUtils.getScreenW().toFloat() - fragment.mContext.resources.getDimension(R.dimen.px_43) * 2 - fragment.mMiddleGoodsMidSeparate) / 2
                // If px_43 resolves to 43 px on a 1080 px screen with a 20 px gap, the width is
                // (1080 - 86 - 20) / 2 = 487; toInt truncates any fraction, and the size goes in
                // as "width_height", e.g. "300_200".
                b.halfBannerIv.resize(screenWidth.toInt(), "${size.width}_${size.height}")
            }
            PictureUtil.loadImageNoDefault(fragment.mContext, UrlUtil.refactorUrl(bean.url), b.halfBannerIv)
            // A new listener is set on each bind so the captured bean and position match the tile
            // now shown.
            b.root.setOnClickListener(HomeSortFragmentV1HalfBannerClickListener(this, bean, p2))
            // Both texts must be non-empty, and TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(bean.subtitle) && !TextUtils.isEmpty(bean.docTitle)) {
                b.llBottomTips.visibility = View.VISIBLE
                // Color.parseColor throws IllegalArgumentException on a malformed bgColor. The
                // background then falls back to white and the title and subtitle are still bound.
                try {
                    // A null or empty bgColor gives a white background without trying to parse it.
                    if (TextUtils.isEmpty(bean.bgColor)) {
                        b.llBottomTips.setBackgroundColor(Color.WHITE)
                    } else {
                        b.llBottomTips.setBackgroundColor(try { Color.parseColor(bean.bgColor) } catch (e: IllegalArgumentException) { Color.WHITE })
                    }
                    if (!TextUtils.isEmpty(bean.docTitle)) {
                        b.ftvDocTitle.text = bean.docTitle.toString()
                        b.ftvDocTitle.visibility = View.VISIBLE
                    } else {
                        b.ftvDocTitle.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(bean.subtitle)) {
                        b.ftvSubTitle.text = bean.subtitle.toString()
                        b.ftvSubTitle.visibility = View.VISIBLE
                    } else {
                        b.ftvSubTitle.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            } else {
                // The tips bar is shown only when both title and subtitle are present.
                b.llBottomTips.visibility = View.GONE
            }
        }
    }
}
