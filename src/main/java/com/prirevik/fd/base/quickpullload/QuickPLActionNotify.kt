package com.prirevik.fd.base.quickpullload

/** What the screen holding a product list hears from its requests (QuickPLAction). */
interface QuickPLActionNotify {
    /** A first page ([isLoadMore] false) or a next page was answered ([success]) or failed. */
    fun onPullLoadFinished(isLoadMore: Boolean, success: Boolean)
}
