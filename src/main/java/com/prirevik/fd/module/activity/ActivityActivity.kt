/*
 * Shows an activity's goods in the shared pull-to-refresh, load-more screen with no filter. It
 * passes six extras, read through arg, to ActivityPL in the fixed order that its constructor takes
 * them.
 */
package com.prirevik.fd.module.activity

import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPullLoadActivity
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.trello.rxlifecycle2.android.FragmentEvent

/** The goods of an activity (extras activity_name, filter, event, cat_id, activity_type, product_id). */
class ActivityActivity : QuickPullLoadActivity() {
    override val hasFilter = false

    override fun createAction(frag: QuickPullLoadFrag): QuickPLAction<FragmentEvent> = ActivityPL(frag, frag,
        arg("activity_name"), arg("filter"), arg("event"), arg("cat_id"), arg("activity_type"), arg("product_id"))
}
