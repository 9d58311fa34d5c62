/*
 * On a theme tap it first sends a click event when the host is a MainActivity, then opens the
 * target. Items without a theme go to their href through RouteManager, and items with one open the
 * inspiration detail screen. The adapter passes the same bean as both data and item, so either can
 * be read.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

internal class HomeSortFragmentV1IndexThemeClickListener(private val data: ThemeItemBean, private val helper: RecyclerAdapterHelper, private val outer: HomeSortFragmentV1IndexThemeAdapter, private val item: ThemeItemBean) : View.OnClickListener {


    override fun onClick(p0: View?) {
        val activity = outer.activity
        if (activity is MainActivity) {
            // The fallback id is empty here, unlike the banner modules, which pass
            // identifier_position.
            val realId = outer.fragment.getRealIdWithHref(item.url ?: "", "")
            TrackerUtils.commonClick(AppCommon("homepage", activity.screenReferrer, activity.uri()), CommonClick(
                    "theme",
                    "homepage",
                    id = data.event,
                    module = "theme",
                    docTitle = "theme",
                    moduleName = realId,
                    position = "banner",
                    url = null,
                    moduleLocation = "${helper.adapterPosition + 1}"
            ))
        }
        // A null or empty theme means the item is treated as a plain link.
        if (data.theme.isNullOrEmpty()) {
            // A null url skips navigation, although the click has already been tracked.
            item.url?.let {
                // When the URL lacks the substring "title", the item title is appended: "a?b=1"
                // with title "Sale" becomes "a?b=1&title=Sale", and a null title is appended as
                // the text "null".
                if (!it.contains("title")) {
                    RouteManager.parseHref(outer.fragment.mContext, item.url + "&title=" + item.title)
                } else {
                    RouteManager.parseHref(outer.fragment.mContext, item.url)
                }
            }
        } else {
            // Themed items pass the raw url, not one rebuilt with a title, along with the video
            // flag.
            KActivityUtils.toInspirationDetailActivity(outer.fragment.mContext, data.url, data.isVideo == "1", data.theme)
        }
    }
}
