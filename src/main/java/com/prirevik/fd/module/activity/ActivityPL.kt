/*
 * Fills a pull-to-refresh, load-more product list for one named activity from the net page
 * service. pull empties the shared goods list and loads the first page, and load appends the page
 * named by the after cursor. Each response becomes item data of type 1160 when mIsSquare is set,
 * else 1155. When the host is a QuickPullLoadFrag inside an ActivityActivity, pull also asks that
 * activity for favourite ids, and binding reads them to set each product's favourite flag.
 */
package com.prirevik.fd.module.activity

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.databinding.ItemCommonProductsLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBinding
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * args must hold at least six strings, in the order the fields below read them, or construction
 * throws IndexOutOfBoundsException.
 */
class ActivityPL<T>(context: LifecycleProvider<T>,
                    notify: QuickPLActionNotify,
                    vararg args: String) : QuickPLAction<T>(notify, context) {

    private var mIsSquare: Boolean = false
    private val mActivityName: String? = args[0]
    private var mFilter = args[1]
    private var mEvent: String? = args[2]
    private var mCatId: String? = args[3]
    private val mActivityType = args[4]
    private val mProductId = args[5]
    private var mSortBy = ""
    /**
     * Starts as the filter argument and is sent as filters by both pull and load.
     */
    private var mFilterParams: String? = mFilter

    // 1010: banner, 1155: small photo item, 1160: square photo item
    override var mLayoutMap: Map<Int, Int> = mapOf(
            1010 to R.layout.item_recycler_banner_advert_layout,
            1155 to R.layout.item_common_products_layout,
            1160 to R.layout.item_common_products_shoes_layout
    )

    init {
        // mGoodsList is declared further down but is only read when a click happens, so the click
        // sees every product loaded so far.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                super.goodsClick(context, view, goods, null, mGoodsList, mIsSquare)
            }
        }
    }


    override fun pull(event: T, callback: (() -> Unit)?) {

        runWithContext(KApi.instance.netPageService.getWeekhotByActivityName(
                activity_name = mActivityName ?: "z",
                filters = mFilterParams,
                activity_type = mActivityType)
        , event, false) {
            // A refresh shows the first page from the top. Clearing first means the list holds
            // only this page, and a response without products_list.data leaves it empty.
            scrollToTop()

            if (mGoodsList.isNotEmpty()) {
                mGoodsList.clear()
            }

            it.products_list?.data?.let {
                mGoodsList.addAll(it)
            }

            val data = it.convertFromDomain(if (mIsSquare) 1160 else 1155)

            // The callback runs after the item data is built but before it is returned.
            callback?.invoke()

            return@runWithContext data
        }

        // This sits outside the response block, so the favourite-id request is made on every pull,
        // whatever the response holds.
        if (mContext is QuickPullLoadFrag) {
            (mContext.activity as? ActivityActivity)?.requestFavIdListInfo()
        }
    }

    override fun load(event: T, after: String) {
        runWithContext(KApi.instance.netPageService.getWeekhotByActivityName(
                activity_name = mActivityName ?: "z",
                filters = mFilterParams,
                activity_type = mActivityType,
                next_page = after)
                , event, true
        ) {
            // Pages are appended without clearing, so mGoodsList keeps products in page order for
            // the click listener.
            it.products_list?.data?.let {
                mGoodsList.addAll(it)
            }

            return@runWithContext it.convertFromDomain(if (mIsSquare) 1160 else 1155)
        }
    }

    private var mGoodsList: ArrayList<Goods> = ArrayList()

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)

        // For example, a 1155 item whose goods has virtual_goods_id 42 gets isFavObs true when
        // favoritesList holds "42". If the list is null the flag is left as it was, and banner
        // items (1010) are skipped.
        if (mContext is QuickPullLoadFrag && (mContext as Fragment).activity is ActivityActivity) {
            val titleContext = (mContext as Fragment).activity as? ActivityActivity
            if (titleContext != null) {
                val goods = (data as MultiTypeRecyclerItemData).mData
                when (viewType) {
                    1155 -> if (binding is ItemCommonProductsLayoutBinding && goods is Goods) titleContext.mFavoritesIdList?.favoritesList?.let { goods.isFavObs.set(it.contains(goods.virtual_goods_id.toString())) }
                    1160 -> if (binding is ItemCommonProductsShoesLayoutBinding && goods is Goods) titleContext.mFavoritesIdList?.favoritesList?.let { goods.isFavObs.set(it.contains(goods.virtual_goods_id.toString())) }
                }
            }
        }
    }

    private fun scrollToTop() {
        // Only a QuickPullLoadFrag host exposes the recycler view, so other hosts are not
        // scrolled.
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
        }
    }

    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(),
                R.layout.activity_neterror_layout,
                object : ClickEvent() {
                    override fun onNetClick() {
                        // Retrying reruns pull with the DESTROY event of the host's lifecycle
                        // type. A host of neither type makes the click do nothing.
                        if (mContext is RxFragmentActivity) {
                            pull(ActivityEvent.DESTROY as T) {}
                        } else if (mContext is RxFragment) {
                            pull(FragmentEvent.DESTROY as T) {}
                        }
                    }
                }
        )
    }

    override fun getEmptyTarget(): View? {
        if (mContext is QuickPullLoadFrag) {
            // The error view is placed over the swipe refresh layout, and this gives null if the
            // fragment's view does not exist yet.
            return (mContext as QuickPullLoadFrag).view?.findViewById<View>(R.id.idSwipeRefreshLayout)
        }
        return super.getEmptyTarget()
    }

}
