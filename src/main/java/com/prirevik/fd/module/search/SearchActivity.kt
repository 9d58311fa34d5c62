/*
 * Gives the shared pull-to-load screen its search source. createAction builds a SearchPL for the
 * fragment from six of the activity's arguments, each read by arg under its key. hasFilter is
 * false for this screen.
 */
package com.prirevik.fd.module.search

import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPullLoadActivity
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.trello.rxlifecycle2.android.FragmentEvent

/** The goods a search finds (extras route_sn, filter, event, cat_id, activity_type, product_id). */
class SearchActivity : QuickPullLoadActivity() {
    override val hasFilter = false

    override fun createAction(frag: QuickPullLoadFrag): QuickPLAction<FragmentEvent> = SearchPL(frag, frag,
        arg("route_sn"), arg("filter"), arg("event"), arg("cat_id"), arg("activity_type"), arg("product_id"))
}
