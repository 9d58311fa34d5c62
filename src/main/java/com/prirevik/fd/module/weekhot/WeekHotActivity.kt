/*
 * Plugs the week's hot goods into the shared pull-to-load screen. createAction builds a WeekHotPL
 * from the fragment it is given, passed as both arguments. No extras are read.
 */
package com.prirevik.fd.module.weekhot

import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPullLoadActivity
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.trello.rxlifecycle2.android.FragmentEvent

/** The week's hot goods. */
class WeekHotActivity : QuickPullLoadActivity() {
    override fun createAction(frag: QuickPullLoadFrag): QuickPLAction<FragmentEvent> = WeekHotPL(frag, frag)
}
