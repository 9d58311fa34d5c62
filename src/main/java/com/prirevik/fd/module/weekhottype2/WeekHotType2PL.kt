/*
 * Shows one activity's weekly hot goods as a pull-to-refresh, load-more list. It fetches pages
 * from the network service and turns each response into recycler items of view type 1155, or 1160
 * when the server's is_square flag is set. A FilterVM from the host publishes filter strings; each
 * one is stored and, for Rx hosts, starts a fresh pull, and later pulls and loads send that same
 * string. Pull replaces mGoodsList and the sort options, while load only appends and reuses the
 * flag set by the last pull. Favorite marks on goods rows come from the hosting
 * WeekHotType2Activity, which each pull asks to refresh them.
 */
package com.prirevik.fd.module.weekhottype2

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
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

class WeekHotType2PL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) : QuickPLAction<T>(notify, context) {

    /**
     * Callers must pass at least two strings, or args[1] throws; a null first argument becomes "z"
     * and a null second becomes "".
     */
    private val mActivityName = args[0] ?: "z"
    private val mActivityType = args[1] ?: ""
    private var mFilter: String? = null

    /**
     * Resolved from the host fragment or activity, so other code asking that host for FilterVM
     * gets the same instance; any other host gives null, and filter results are then never
     * observed.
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

    /**
     * Null until the first filter result arrives; it is sent as filters on every pull and load and
     * handed to FilterFragment.
     */
    private var mFilterParams: String? = null //拼接过后的筛选参数

    /**
     * Set by each pull from the response; chooses view type 1160 over 1155 for pulls and loads,
     * and is passed along on goods clicks.
     */
    private var mIsSquare: Boolean = false

    private var mSortBeans:ArrayList<FilterSortBean>?=null

    init {
        // Observing needs a LifecycleOwner so updates stop with the host; the unchecked DESTROY
        // casts to T assume T matches the host's event type.
        if (mContext is LifecycleOwner && mViewModel != null) {
            mViewModel?.filterResult?.observe(mContext as LifecycleOwner, Observer {
                mFilterParams = it
                // Hosts that are neither RxFragmentActivity nor RxFragment only store the new
                // params, which take effect at the next pull or load.
                when (mContext) {
                    is RxFragmentActivity -> {
                        pull(ActivityEvent.DESTROY as T) {

                        }
                    }
                    is RxFragment -> {
                        pull(FragmentEvent.DESTROY as T) {

                        }
                    }
                }
            })
        }

        // The listener reads mGoodsList only at click time, which matters because that property is
        // initialized after this init block runs.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                super.goodsClick(context, view, goods, null, mGoodsList = mGoodsList, mSquare = mIsSquare)
            }
        }
    }

    private var mGoodsList = ArrayList<Goods>()

    /**
     * Keys are the view types given to convertFromDomain: 1155 and 1160 for goods rows; 1010 is
     * mapped to the banner layout.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            Pair(1010, R.layout.item_recycler_banner_advert_layout), Pair(1155, R.layout.item_common_products_layout),
            Pair(1160, R.layout.item_common_products_shoes_layout))

    /**
     * Refresh path: the list is cleared before adding, so after a 20-item pull and a 20-item load
     * it holds 40, and the next pull brings it back to 20.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        val api = KApi.instance.netPageService.getWeekhotByActivityName(activity_name = mActivityName, filters = mFilterParams, activity_type = mActivityType, is_sale = "1")
        api.runWithContext(event, false) {
            stick2Top()
            if (mGoodsList.isNotEmpty()) mGoodsList.clear()
            it.products_list?.data?.let { it1 -> mGoodsList.addAll(it1) }
            mSortBeans = it.filter_sort
            mIsSquare = it.is_square
            // apply keeps the converted items as the lambda's result while calling b once they are
            // built.
            it.convertFromDomain(if (mIsSquare) 1160 else 1155).apply {
                b?.invoke()
            }
        }
        // Favorite IDs are refreshed on every pull, but only when hosted in a QuickPullLoadFrag
        // inside WeekHotType2Activity.
        if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).activity is WeekHotType2Activity) {
            ((mContext as QuickPullLoadFrag).activity as WeekHotType2Activity).requestFavIdListInfo()
        }
    }

    /**
     * Paging path: after is sent as next_page, items are appended, and the view type follows
     * mIsSquare from the last pull.
     */
    override fun load(event: T, after: String) {
        val api = KApi.instance.netPageService.getWeekhotByActivityName(activity_name = mActivityName, next_page = after, filters = mFilterParams, activity_type = mActivityType, is_sale = "1")
        api.runWithContext(event, true) {
            it.products_list?.data?.let { it1 -> mGoodsList.addAll(it1) }
            it.convertFromDomain(if (mIsSquare) 1160 else 1155)
        }
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        // After base binding, goods rows get their favorite flag: with a favoritesList holding
        // "123", a goods whose virtual_goods_id is 123 is marked true. A null list leaves the flag
        // unchanged.
        if (mContext is QuickPullLoadFrag && (mContext as Fragment).activity is WeekHotType2Activity) {
            (((mContext as Fragment).activity) as? WeekHotType2Activity)?.let { activity ->
                when (val goods = (data as MultiTypeRecyclerItemData).mData) {
                    is Goods -> {
                        when (viewType) {
                            1160 -> {
                                // The binding type check skips rows whose binding does not match
                                // the view type.
                                binding.let { it1 ->
                                    when (it1) {
                                        is ItemCommonProductsShoesLayoutBinding -> {
                                            activity.mFavoritesIdList?.favoritesList?.apply {
                                                goods.isFavObs.set(contains(goods.virtual_goods_id.toString()))
                                            }
                                        }
                                    }
                                }
                            }
                            1155 -> {
                                binding.let { it1 ->
                                    when (it1) {
                                        is ItemCommonProductsLayoutBinding -> {
                                            activity.mFavoritesIdList?.favoritesList?.apply {
                                                goods.isFavObs.set(contains(goods.virtual_goods_id.toString()))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

    }

    override fun handleNetError() {
        // Retry repeats the host-dependent pull used by the filter observer; for other hosts the
        // no-network view appears but retry does nothing.
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                when (mContext) {
                    is RxFragmentActivity -> {
                        pull(ActivityEvent.DESTROY as T) {

                        }
                    }
                    is RxFragment -> {
                        pull(FragmentEvent.DESTROY as T) {

                        }
                    }
                }
            }
        })
    }

    /**
     * Inside QuickPullLoadFrag the swipe refresh layout holds the empty view; this is null if the
     * fragment's view does not exist yet.
     */
    override fun getEmptyTarget(): View? {
        return when (mContext) {
            is QuickPullLoadFrag -> {
                (mContext as QuickPullLoadFrag).view?.findViewById<View>(R.id.idSwipeRefreshLayout)
            }
            else -> {
                super.getEmptyTarget()
            }
        }
    }

    override fun onFilterClick() {
        if (mContext is Activity) {
            // An existing "FILTER" dialog is shown again so its state is kept; otherwise a new one
            // is built from the current params and sort options.
            val fragment = UDDialogFragment.findDialogByTag((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            if (fragment != null) {
                fragment.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            } else {
                val frag = FilterFragment.instantiate("", mFilter, mFilterParams, mSortBeans) as Fragment
                val dialog = UDDialogFragment.instantiate(frag)
                dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)
                dialog.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            }
        } else if (mContext is Fragment) {
            // Fragment hosts use childFragmentManager, so the dialog belongs to that fragment;
            // hosts that are neither an Activity nor a Fragment open nothing.
            val fragment = UDDialogFragment.findDialogByTag((mContext as Fragment).childFragmentManager, "FILTER")
            if (fragment != null) {
                fragment.show((mContext as Fragment).childFragmentManager, "FILTER")
            } else {
                val frag = FilterFragment.instantiate("", mFilter, mFilterParams, mSortBeans) as Fragment
                val dialog = UDDialogFragment.instantiate(frag)
                dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)
                dialog.show((mContext as Fragment).childFragmentManager, "FILTER")
            }
        }
    }

}
