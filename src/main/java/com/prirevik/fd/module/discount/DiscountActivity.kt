/*
 * Opens the shared pull-and-load screen with a DiscountPL action. That action gets the fragment in
 * both fragment slots, plus the title and name extras read through arg.
 */
package com.prirevik.fd.module.discount

import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPullLoadActivity
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.trello.rxlifecycle2.android.FragmentEvent

/** A discount tier's goods (extras title, name). */
class DiscountActivity : QuickPullLoadActivity() {
    override fun createAction(frag: QuickPullLoadFrag): QuickPLAction<FragmentEvent> = DiscountPL(frag, frag, arg("title"), arg("name"))
}
