/*
 * Handles a tap on one half banner: it always routes to the banner's target first, then, only
 * inside a MainActivity, logs an activity-banner click carrying the one-based position.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.view.View

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.TrackerUtils

class HalfBannerClickListener(private val owner: HalfBannerItemBinder, private val bean: CommonExtraData,
                              private val pos: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        RouteManager.parseIntentHref(owner.host.mContext as Context, bean)
        val activity = owner.host.activity
        if (activity is MainActivity) {
            // The fallback key is the module identifier plus the one-based position, so identifier
            // "m1" at pos 1 gives "m1_2".
            val realId = owner.host.getRealIdWithHref(bean.href
                    ?: "", "${owner.data.moduleData?.identifier ?: ""}_${pos + 1}")
            TrackerUtils.commonClick(
                    AppCommon("homepage", activity.screenReferrer, activity.uri()),
                    CommonClick("activitybanner", "homepage", bean.event, "activity_banner",
                            "activity_banner", realId, "banner", bean.url, (pos + 1).toString())
            )
        }
    }
}
