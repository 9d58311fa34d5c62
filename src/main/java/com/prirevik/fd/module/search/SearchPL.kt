package com.prirevik.fd.module.search

import android.content.Context
import android.view.View

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

class SearchPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String)
    : QuickPLAction<T>(notify, context) {

    /**
     * Arguments are read by position (route, filter, event, category, activity type, product id),
     * so at least six must be passed or construction throws an index error.
     */
    private val mRouteSn = args[0]
    private var mFilter = args[1]
    private var mEvent = args[2]
    private var mCatId = args[3]
    private val mActivityType = args[4]
    private val mProductId = args[5]

    private var mSortBy = ""

    /**
     * Set by each pull from the response and reused by later loads, so every page after the first
     * uses the first page's layout choice.
     */
    var mIsSquare = false

    override var mLayoutMap: Map<Int, Int> = mapOf(
            1010 to R.layout.item_recycler_banner_advert_layout,
            1155 to R.layout.item_common_products_layout,
            1160 to R.layout.item_common_products_shoes_layout)

    var mGoodsList: ArrayList<Goods>

    init {
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                // Hands over the same list that pull and load fill, so the click handler sees
                // every good loaded so far, together with the current square flag.
                super.goodsClick(context, view, goods, null, mGoodsList, mIsSquare)
            }
        }
        mGoodsList = ArrayList()
    }

    /**
     * Refresh: replaces the stored goods with the first page's goods, then converts the response
     * for display.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        runWithContext(KApi.instance.netPageService.getActivityPlist(routeSn = mRouteSn ?: "", filter = mFilter, sortBy = mSortBy, productId = mProductId, activityType = mActivityType),
                event, false) { bo: ActivityPlist ->
            if (mGoodsList.isNotEmpty()) mGoodsList.clear()
            // Keeps only entries whose goodsType is 1 and that are Goods instances; a null product
            // list or data leaves the just-cleared list empty.
            bo.products_list?.data?.filter { it.goodsType == 1 }?.filterIsInstance<Goods>()?.let { mGoodsList.addAll(it) }
            // A missing is_square counts as false.
            mIsSquare = bo.is_square ?: false
            // For example, is_square true picks layout key 1160, while false or missing picks
            // 1155.
            val result = bo.convertFromDomain(if (mIsSquare) 1160 else 1155, true, { paging -> this@SearchPL.getPaging(paging) })
            // The optional callback runs after conversion and before the result is returned.
            b?.invoke()
            result
        }
    }

    /**
     * Next page: appends to the goods list instead of clearing it, and does not re-read is_square.
     */
    override fun load(event: T, after: String) {
        runWithContext(KApi.instance.netPageService.getActivityPlist(routeSn = mRouteSn ?: "", filter = mFilter, sortBy = mSortBy, after = after, productId = mProductId, activityType = mActivityType),
                event, true) { bo: ActivityPlist ->
            bo.products_list?.data?.filter { it.goodsType == 1 }?.filterIsInstance<Goods>()?.let { mGoodsList.addAll(it) }
            bo.convertFromDomain(if (mIsSquare) 1160 else 1155, false, { paging -> this@SearchPL.getPaging(paging) })
        }
    }

    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                // Retry repeats pull with the DESTROY event that matches the context type; any
                // other context type does nothing on click.
                if (mContext is RxFragmentActivity) {
                    pull(ActivityEvent.DESTROY as T, {})
                } else if (mContext is RxFragment) {
                    pull(FragmentEvent.DESTROY as T, {})
                }
            }
        })
    }

    override fun getEmptyTarget(): View? {
        // Returns null while the fragment has no view yet.
        return if (mContext is QuickPullLoadFrag) (mContext as QuickPullLoadFrag).view?.findViewById<View>(R.id.idSwipeRefreshLayout) else super.getEmptyTarget()
    }

}
