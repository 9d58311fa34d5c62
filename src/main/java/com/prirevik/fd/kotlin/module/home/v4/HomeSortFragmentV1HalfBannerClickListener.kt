/*
 * Handles a tap on one half-banner tile. It routes using the tile's data through RouteManager,
 * then sends an activity-banner click event, but only when the hosting activity is a MainActivity.
 * The fragment and module wrapper are reached through the HomeSortFragmentV1HalfBannerLambda that
 * created it.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.TrackerUtils

internal class HomeSortFragmentV1HalfBannerClickListener(private val outer: HomeSortFragmentV1HalfBannerLambda, private val bean: CommonExtraData, private val pos: Int) : View.OnClickListener {


    override fun onClick(p0: View?) {
        // Navigation runs before tracking, whatever the host type is.
        RouteManager.parseIntentHref(outer.fragment.mContext, bean)

        val host = outer.fragment.activity

        // The is-check smart-casts host, so screenReferrer and uri() are read without a cast; a
        // null activity skips tracking.
        if (host is MainActivity) {
            // pos is zero-based, so moduleLocation and the id fallback use pos + 1; the first tile
            // reports "1" and, for example, identifier "home" gives the fallback "home_1".
            TrackerUtils.commonClick(AppCommon("homepage", host.screenReferrer, host.uri()),
                    CommonClick(
                            "activitybanner",
                            "homepage",
                            id = bean.event,
                            module = "activity_banner",
                            docTitle = "activity_banner",
                            moduleName = outer.fragment.getRealIdWithHref(bean.href
                                    ?: "", "${(outer.data.moduleData?.identifier ?: "")}_${pos + 1}"),
                            position = "banner",
                            url = bean.url,
                            moduleLocation = (pos + 1).toString()))
        }
    }
}
