/*
 * Binds one half-banner cell, which sits beside a second cell in a two-column row. It sizes the
 * image from the module's width and height, loads the rewritten image URL, and attaches a
 * HalfBannerClickListener that reads host and data back from this binder. A bottom text strip is
 * shown only when both subtitle and doc title are present, coloured from bgColor or white.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.prirevik.fd.R
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.databinding.ItemHomeHalfBannerItemLayoutV4Binding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil


/**
 * host gives context, spacing and id lookup, and baseData must be a BannerModuleData.
 */
class HalfBannerItemBinder(val host: HomeSortFragment,
                           private val baseData: Any,
                           val data: HomeModuleBeanWrapper<*>
) : Function4<ItemHomeHalfBannerItemLayoutV4Binding, Int, CommonExtraData?, Boolean, Unit> {


    override fun invoke(itemBinding: ItemHomeHalfBannerItemLayoutV4Binding, pos: Int, dataTmp: CommonExtraData?, isFirst: Boolean) {
        // A null item leaves the cell's views as they were.
        if (dataTmp is CommonExtraData) {
            val data = dataTmp as CommonExtraData
            // A null size skips resizing, and the image keeps its layout size.
            val halfBannerSize = (baseData as BannerModuleData).size
            halfBannerSize?.let {
                val fullWidth = KUIUtils.getScreenW()
                // Each cell gets half of the screen after two side margins and the middle gap,
                // e.g. 1080 px screen, 43 px margins, 10 px gap: (1080 − 86 − 10) / 2 = 492.
                val realHeight = (fullWidth - host.mContext.resources
                        .getDimension(R.dimen.px_43).times(2) - host.mMiddleGoodsMidSeparate) / 2
                // Despite its name, realHeight goes in as the width; resize takes the proportion
                // from the "width_height" string.
                itemBinding.halfBannerIv.resize(fullWidth = realHeight.toInt(), WH = "${it.width}_${it.height}")
            }
            PictureUtil.loadImageNoDefault(host.mContext, UrlUtil.refactorUrl(data.url),
                    itemBinding.halfBannerIv)
            itemBinding.root.setOnClickListener(HalfBannerClickListener(this, data, pos))
            // Both texts must be non-empty; if either is missing the whole strip is hidden.
            if (!TextUtils.isEmpty(data.subtitle)&&!TextUtils.isEmpty(data.docTitle)) {
                itemBinding.llBottomTips.visibility = View.VISIBLE
                // Color.parseColor throws on a malformed bgColor; the strip then falls back to
                // white and the texts are still filled.
                try {
                    // An empty bgColor gives white without trying to parse it.
                    if (TextUtils.isEmpty(data.bgColor)) {
                        itemBinding.llBottomTips.setBackgroundColor(Color.WHITE)
                    } else {
                        try {
                            itemBinding.llBottomTips.setBackgroundColor(Color.parseColor(data.bgColor))
                        } catch (e: Exception) {
                            itemBinding.llBottomTips.setBackgroundColor(Color.WHITE)
                        }
                    }
                    if (!TextUtils.isEmpty(data.docTitle)) {
                        itemBinding.ftvDocTitle.text = data.docTitle.toString()
                        itemBinding.ftvDocTitle.visibility = View.VISIBLE
                    } else {
                        itemBinding.ftvDocTitle.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(data.subtitle)) {
                        itemBinding.ftvSubTitle.text = data.subtitle.toString()
                        itemBinding.ftvSubTitle.visibility = View.VISIBLE
                    } else {
                        itemBinding.ftvSubTitle.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            } else {
                itemBinding.llBottomTips.visibility = View.GONE
            }

        }
    }
}
