/*
 * Drives a paged goods list for the weekly-hot screen. pull fetches page "1" and replaces the
 * cached goods, while load appends the page named by the cursor. Both convert the response into
 * recycler items whose view type depends on the server's is_square flag. Filter parameters arrive
 * through FilterVM, and each new result triggers a fresh pull. onFilterClick opens a filter dialog
 * seeded with the current filter, parameters and sort options. When the host is a
 * QuickPullLoadFrag inside WeekHotActivity, each pull asks the activity to refresh favorite ids,
 * and binding marks goods items as favorites from that list.
 */
package com.prirevik.fd.module.weekhot

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.databinding.ItemCommonProductsLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBinding
import com.prirevik.fd.module.filter.FilterFragment
import com.prirevik.fd.module.filter.FilterVM
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * The lifecycle provider is also mContext, and later code type-checks it against Fragment,
 * FragmentActivity and the Rx variants to choose fragment managers and lifecycle events.
 */
class WeekHotPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : QuickPLAction<T>(notify, context) {

    private var mFilter: String? = null
    /**
     * The last filter string delivered by FilterVM; every pull and load combines it with mFilter
     * through CommonUtil.filterAppend, so later pages keep the same filter.
     */
    private var mFilterParams: String? = null

    /**
     * Resolves FilterVM from the host's ViewModel store; any other host type yields null, so no
     * filter result is observed.
     */
    private val mViewModel: FilterVM? by lazy {
        when (mContext) {
            is Fragment -> {
                ViewModelProviders.of(mContext as Fragment).get(FilterVM::class.java)
            }
            is FragmentActivity -> {
                ViewModelProviders.of(mContext as FragmentActivity).get(FilterVM::class.java)
            }
            else -> {
                null
            }
        }
    }

    init {
        if (mContext is LifecycleOwner) {
            // Each filter result replaces mFilterParams and restarts from page one, passing the
            // DESTROY event that matches the host's Rx type as the request's lifecycle event.
            mViewModel?.filterResult?.observe(mContext as LifecycleOwner, Observer {
                mFilterParams = it
                if (mContext is RxFragmentActivity) {
                    pull(ActivityEvent.DESTROY as T) {}
                } else if (mContext is RxFragment) {
                    pull(FragmentEvent.DESTROY as T) {}
                }
            })
        }
        // Passes the whole cached list and the square flag to the base click handling, so the
        // handler sees the surrounding items and not just the tapped one.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                super.goodsClick(context, view, goods, null, mGoodsList, mIsSquare)
            }
        }
    }


    /**
     * Mirrors the goods shown so far: pull clears and refills it, and load extends it.
     */
    private var mGoodsList = arrayListOf<Goods>()
    private var mIsSquare = false
    /**
     * Sort options from the last pull, handed to a newly created filter dialog.
     */
    private var mSortBeans: ArrayList<FilterSortBean>? = null

    override fun pull(event: T, b: (() -> Unit)?) {
        // Always requests page "1"; the result lambda resets scrolling, rebuilds mGoodsList and
        // returns the recycler items, and the favorites refresh below follows the request call.
        KApi.instance.netPageService.getWeekhot(filter = CommonUtil.filterAppend(mFilter, mFilterParams), page = "1")
                .runWithContext(
                        event,
                        false,
                        {
                            stick2Top()
                            if (!mGoodsList.isEmpty()) {
                                mGoodsList.clear()
                            }
                            mGoodsList.addAll(it?.products_list?.data ?: arrayListOf())
                            mSortBeans = it.filter_sort
                            // 是否采用三图显示
                            mIsSquare = it.is_square
                            // The square layout selects view type 1160, otherwise 1155; through
                            // mLayoutMap, 1160 inflates item_common_products_shoes_layout and 1155
                            // inflates item_common_products_layout.
                            val convertFromDomain = convertFromDomain(
                                    it,
                                    if (mIsSquare) 1160 else 1155
                            )
                            // The callback runs after the list is rebuilt but before the items are
                            // returned.
                            b?.invoke()
                            convertFromDomain
                        })

        // refresh the favorite ids of the hosting activity
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).activity.let {
                (it as? WeekHotActivity)?.requestFavIdListInfo()
            }
        }
    }

    override fun load(event: T, after: String) {
        // after serves as both the cursor and the page number, and mIsSquare from the last pull
        // picks the view type, so appended pages keep the first page's layout.
        KApi.instance.netPageService.getWeekhot(after = after, filter = CommonUtil.filterAppend(mFilter, mFilterParams), page = after)
                .runWithContext(
                        event,
                        true,
                        {
                            // A missing product list leaves mGoodsList unchanged instead of
                            // failing.
                            it?.products_list?.data?.let {
                                mGoodsList.addAll(it)
                            }
                            convertFromDomain(it, if (mIsSquare) 1160 else 1155)
                        })
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        // Favorite state is set only when the host is a QuickPullLoadFrag in WeekHotActivity and
        // that activity's favorites list is loaded; otherwise items keep whatever the base binding
        // gave them.
        if (mContext is QuickPullLoadFrag) {
            val ac = (mContext as QuickPullLoadFrag).activity
            (ac as? WeekHotActivity)?.let {
                data as MultiTypeRecyclerItemData
                val itemData = data.mData
                when (viewType) {
                    1155 -> {
                        if (binding is ItemCommonProductsLayoutBinding) {
                            if (itemData is Goods) {
                                // Ids are compared as strings: with favoritesList ["42"], a goods
                                // item with virtual_goods_id 42 gets isFavObs true.
                                it.mFavoritesIdList?.favoritesList?.let { list ->
                                    itemData.isFavObs.set(list.contains(itemData.virtual_goods_id.toString()))
                                }
                            }
                        }
                    }
                    1160 -> {
                        if (binding is ItemCommonProductsShoesLayoutBinding) {
                            if (itemData is Goods) {
                                it.mFavoritesIdList?.favoritesList?.let { list ->
                                    itemData.isFavObs.set(list.contains(itemData.virtual_goods_id.toString()))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun handleNetError() {
        // Shows the no-network layout over the empty target; tapping retry re-runs pull with the
        // host's DESTROY event and an empty callback.
        NODataUtil.showNoNet(
                getEmptyTarget(),
                R.layout.activity_neterror_layout,
                object : ClickEvent() {
                    override fun onNetClick() {
                        if (mContext is RxFragmentActivity) {
                            pull(ActivityEvent.DESTROY as T) {}
                        } else if (mContext is RxFragment) {
                            pull(FragmentEvent.DESTROY as T) {}
                        }
                    }
                })
    }

    /**
     * In a QuickPullLoadFrag the swipe-refresh layout is the target, and this is null while the
     * fragment has no view.
     */
    override fun getEmptyTarget(): View? {
        if (mContext is QuickPullLoadFrag) {
            return (mContext as QuickPullLoadFrag).view?.findViewById(R.id.idSwipeRefreshLayout)
        }
        return super.getEmptyTarget()
    }

    /**
     * Maps view types to item layouts: 1010 is a banner, and 1155 and 1160 are the two goods
     * layouts chosen by is_square.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            Pair(1010, R.layout.item_recycler_banner_advert_layout),
            Pair(1155, R.layout.item_common_products_layout),
            Pair(1160, R.layout.item_common_products_shoes_layout)
    )

    override fun onFilterClick() {
        // filter 弹窗处理
        if (mContext is Activity) {
            // Reuses a dialog already registered under the tag FILTER, so repeated taps show it
            // again instead of creating another.
            var dialogFragment = UDDialogFragment.findDialogByTag((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            if (dialogFragment != null) {
                dialogFragment.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            } else {
                // A new dialog wraps a FilterFragment seeded with the current filter, parameters
                // and last sort options, using the bottom in/out window animation style.
                dialogFragment = UDDialogFragment.instantiate(FilterFragment.instantiate("", mFilter, mFilterParams, mSortBeans))
                dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
                dialogFragment.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            }
        } else if (mContext is Fragment) {
            // Inside a fragment the dialog is kept in the child fragment manager instead of the
            // activity's manager.
            var dialogFragment = UDDialogFragment.findDialogByTag((mContext as Fragment).childFragmentManager, "FILTER")
            if (dialogFragment != null) {
                dialogFragment.show((mContext as Fragment).childFragmentManager, "FILTER")
            } else {
                dialogFragment = UDDialogFragment.instantiate(FilterFragment.instantiate("", mFilter, mFilterParams, mSortBeans))
                dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
                dialogFragment.show((mContext as Fragment).childFragmentManager, "FILTER")
            }
        }
    }

}
