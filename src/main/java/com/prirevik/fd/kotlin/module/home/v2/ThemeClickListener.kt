/*
 * Handles a tap on a theme card: it logs a theme click when hosted in a MainActivity, then opens
 * either the inspiration detail screen or a routed href.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.view.View

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

class ThemeClickListener(private val data: ThemeItemBean,
                         private val helper: RecyclerAdapterHelper,
                         val owner: IndexThemeAdapter,
                         private val item: ThemeItemBean
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        if (owner.activity is MainActivity) {
            val realId = owner.host.getRealIdWithHref(item.url
                    ?: "", "")
            // The position is the helper's adapterPosition plus one, so the first card reports
            // "1".
            TrackerUtils.commonClick(
                    AppCommon("homepage", (owner.activity as MainActivity).screenReferrer,
                            owner.activity.uri()),
                    CommonClick("theme", "homepage", data.event, "theme", "theme",
                            realId, "banner", null, (helper.adapterPosition + 1).toString())
            )
        }
        // A non-empty theme always wins and opens the detail screen with url, video flag and
        // theme, whatever the url holds.
        if (!data.theme.isNullOrEmpty()) {
            KActivityUtils.toInspirationDetailActivity(owner.host.mContext, data.url, data.isVideo == "1", data.theme)
        } else {
            // With no theme and a null url, the tap only tracks.
            if (item.url != null) {
                // Any occurrence of "title" in the url counts; otherwise "&title=" and the raw
                // title are appended, e.g. "x?id=5" with title "Spring" becomes
                // "x?id=5&title=Spring".
                if (!item.url.contains("title")) {
                    RouteManager.parseHref(owner.host.mContext, item.url + "&title=" + item.title)
                } else {
                    RouteManager.parseHref(owner.host.mContext, item.url)
                }
            }
        }
    }
}
