package com.prirevik.fd.module.activityname

import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPullLoadActivity
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.trello.rxlifecycle2.android.FragmentEvent

/** The goods of an activity by its name and route (extras activity_name, event, route_sn, title, filter, is_square, position). */
class ActivityNameActivity : QuickPullLoadActivity() {
    override fun createAction(frag: QuickPullLoadFrag): QuickPLAction<FragmentEvent> = ActivityNamePL(frag, frag,
        arg("activity_name"), arg("event"), arg("route_sn"), arg("title"), arg("filter"), arg("is_square"), arg("position"))
}
