/*
 * Opens the shared pull-and-load screen with a DiscountType2PL action built from the fragment
 * alone. Unlike DiscountActivity, it reads no extras.
 */
package com.prirevik.fd.module.discounttype2

import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPullLoadActivity
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.trello.rxlifecycle2.android.FragmentEvent

/** The discounted goods. */
class DiscountType2Activity : QuickPullLoadActivity() {
    override fun createAction(frag: QuickPullLoadFrag): QuickPLAction<FragmentEvent> = DiscountType2PL(frag, frag)
}
