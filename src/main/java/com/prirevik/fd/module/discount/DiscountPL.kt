/*
 * Drives a pull-to-refresh and load-more list of discounted products. pull fetches the first page
 * from getDiscount2 with the current filter string and name, scrolls to the top and resets the
 * goods list, while load appends the page that starts at a given index. A FilterVM scoped to the
 * host fragment or activity delivers new filter strings, which are stored and trigger a fresh
 * pull. When the host is a QuickPullLoadFrag inside DiscountActivity, bound product rows take
 * their favourite flag from that activity's favourites id list, and pull asks the activity to
 * refresh that list.
 */
package com.prirevik.fd.module.discount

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

/**
 * args must hold at least two strings: the first becomes mTitle and the second becomes mName,
 * which is sent with every request. Fewer than two throws when the object is constructed.
 */
class DiscountPL<T> (context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String)
    : QuickPLAction<T>(notify, context) {

    private val mFilter = null
    private val mTitle: String = args[0]
    private val mName: String = args[1]
    /**
     * Starts as null because mFilter is null. The filter observer replaces it, and pull, load and
     * the filter dialog all read it.
     */
    private var mFilterParams: String? = mFilter
    /**
     * Returns the FilterVM owned by the host fragment or activity. Any other host gets null, so no
     * filter results are observed.
     */
    private val mViewModel: FilterVM? by lazy {
        if (mContext is Fragment) {
            ViewModelProviders.of((mContext as Fragment)).get(FilterVM::class.java)
        } else if (mContext is FragmentActivity){
            ViewModelProviders.of((mContext as FragmentActivity)).get(FilterVM::class.java)
        } else {
            null
        }
    }

    /**
     * Holds only goods of type 1, collected in page order across pull and load, and is handed to
     * the click listener as the sibling list.
     */
    private lateinit var mGoodsList: ArrayList<Goods>

    override var mLayoutMap: Map<Int, Int>

    init {
        // The filter observer is registered only when the host is a LifecycleOwner, so it stops
        // with the host's lifecycle.
        when(mContext){
            is LifecycleOwner -> {
                // reload the list whenever new filter parameters are chosen
                mViewModel?.filterResult?.observe((mContext as LifecycleOwner), Observer<String>{
                    mFilterParams = it
                    // A refresh runs only for RxFragmentActivity or RxFragment hosts. The matching
                    // DESTROY event is cast to T and passed as the event for the request.
                    if(mContext is RxFragmentActivity) {
                        pull(ActivityEvent.DESTROY as T){}
                    } else if (mContext is RxFragment) {
                        pull(FragmentEvent.DESTROY as T){}
                    }
                })
            }
        }

        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                super.goodsClick(context, view, goods, null, mGoodsList, false)
            }
        }
        mGoodsList = ArrayList()
        // Maps each view type to its row layout. Both pull and load convert their results as type
        // 1155.
        mLayoutMap = mapOf(
                Pair(1010, R.layout.item_recycler_banner_advert_layout),
                Pair(1155, R.layout.item_common_products_layout),
                Pair(1160, R.layout.item_common_products_shoes_layout)
        )
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        // The boolean passed here is false, whereas load passes true for the same call.
        runWithContext(KApi.instance.netPageService.getDiscount2(filterParams = mFilterParams, name = mName, tier_id = "1"), event, false){
            stick2Top()
            // Clearing the list before adding the first page keeps old results out of it after a
            // filter change or a retry.
            if(!mGoodsList.isEmpty()) {
                mGoodsList.clear()
            }
            // Keeps only entries whose goodsType is 1 and that are Goods; other entries are still
            // converted into rows.
            it.products_list?.data?.filter { t -> t.goodsType == 1 && t is Goods }?.let { it1 -> mGoodsList.addAll(it1 as ArrayList<Goods>) }
            val bo = it.convertFromDomain(1155){
                getPaging(it)
            }
            // The caller's callback runs after the list is rebuilt and before the converted result
            // is returned.
            b?.invoke()
            bo
        }

        // The favourites refresh is requested as soon as the request is started, not when it
        // completes.
        if(mContext is QuickPullLoadFrag) {
            with((mContext as QuickPullLoadFrag).activity){
                if(this is DiscountActivity){
                    requestFavIdListInfo()
                }
            }
        }
    }

    override fun load(event: T, after: String) {
        // Uses the same filter and name as pull, so appended pages continue the same result set
        // from start_index after.
        runWithContext(KApi.instance.netPageService.getDiscount2(start_index = after, filterParams = mFilterParams, name = mName, tier_id = "1"), event, true){
            it.products_list?.data?.filter { t -> t.goodsType == 1 && t is Goods }?.let { it1 -> mGoodsList.addAll(it1 as ArrayList<Goods>) }
            it.convertFromDomain(1155){
                getPaging(it)
            }
        }
    }

    /**
     * After the base binding, sets isFavObs for 1155 and 1160 rows. For example, a row whose
     * virtual_goods_id is 42 is marked when "42" appears in favoritesList. If that list is null,
     * the flag is left unchanged.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        if(mContext is QuickPullLoadFrag){
            with((mContext as Fragment).activity){
                if(this is DiscountActivity) {
                    val d = (data as MultiTypeRecyclerItemData).mData
                    when(viewType){
                        1155 -> {
                            when(binding){
                                is ItemCommonProductsLayoutBinding -> {
                                    if(d is Goods) {
                                        mFavoritesIdList?.favoritesList?.let {
                                            with(d as Goods) {
                                                isFavObs.set(it.contains(virtual_goods_id.toString()))
                                            }
                                        }
                                    }

                                }
                            }
                        }
                        1160 -> {
                            when(binding){
                                is ItemCommonProductsShoesLayoutBinding -> {
                                    if(d is Goods) {
                                        mFavoritesIdList?.favoritesList?.let {
                                            with(d as Goods) {
                                                isFavObs.set(it.contains(virtual_goods_id.toString()))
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
        // Shows the no-network layout over the empty target. Its retry click reruns pull, under
        // the same host-type rule as the filter observer.
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                if(mContext is RxFragmentActivity) {
                    pull(ActivityEvent.DESTROY as T){}
                } else if (mContext is RxFragment) {
                    pull(FragmentEvent.DESTROY as T){}
                }
            }
        })
    }

    override fun getEmptyTarget(): View? {
        if(mContext is QuickPullLoadFrag) {
            // Returns the fragment's swipe refresh layout, or null before the fragment's view
            // exists.
            return  (mContext as QuickPullLoadFrag)?.view?.findViewById(R.id.idSwipeRefreshLayout)
        } else {
            return super.getEmptyTarget()
        }
    }

    /**
     * An existing dialog tagged FILTER is shown again. Otherwise a new FilterFragment dialog is
     * created, seeded with the current mFilterParams. Activities use supportFragmentManager and
     * fragments use childFragmentManager, and any other host does nothing.
     */
    override fun onFilterClick() {
        when(mContext){
            is Activity -> {
                val f = UDDialogFragment.findDialogByTag((mContext as FragmentActivity).supportFragmentManager, "FILTER")
                if(f != null) {
                    f.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
                } else {
                    UDDialogFragment
                            .instantiate(FilterFragment.instantiate(null, mFilter, mFilterParams,null))
                            .let {
                                it.setWindowAnimations(R.style.pw_bottom_in_out_style)
                                it.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
                            }
                }
            }
            is Fragment -> {
                val f = UDDialogFragment.findDialogByTag((mContext as Fragment).childFragmentManager, "FILTER")
                if(f != null) {
                    f.show((mContext as Fragment).childFragmentManager, "FILTER")
                } else {
                    UDDialogFragment
                            .instantiate(FilterFragment.instantiate(null, mFilter, mFilterParams,null))
                            .let {
                                it.setWindowAnimations(R.style.pw_bottom_in_out_style)
                                it.show((mContext as Fragment).childFragmentManager, "FILTER") }
                }
            }
        }
    }
}
