package com.prirevik.fd.module.weekhottype2

import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPullLoadActivity
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.trello.rxlifecycle2.android.FragmentEvent

/** The week's hot goods on sale of an activity (extras activity_name, activity_type). */
class WeekHotType2Activity : QuickPullLoadActivity() {
    override fun createAction(frag: QuickPullLoadFrag): QuickPLAction<FragmentEvent> =
        WeekHotType2PL(frag, frag, intent.getStringExtra("activity_name"), intent.getStringExtra("activity_type"))
}
