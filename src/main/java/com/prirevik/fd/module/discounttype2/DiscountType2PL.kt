/*
 * Runs a pull-to-refresh, load-more list of discounted goods. pull fetches the first page with the
 * current filter string and type "1", and load appends the page after a cursor. Both keep only
 * entries whose goodsType is 1 in mGoodsList, while convertFromDomain builds the rows as view type
 * 1155. A FilterVM scoped to the host delivers new filter strings, and each one starts a fresh
 * pull; onFilterClick opens a filter dialog seeded with the current string and the filter_sort
 * list saved by the last pull. Bound product rows get their favorite flag from the host
 * DiscountType2Activity's favorites list.
 */
package com.prirevik.fd.module.discounttype2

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

class DiscountType2PL<T>(context: LifecycleProvider<T>,
                         notify: QuickPLActionNotify, vararg args: String) :
        QuickPLAction<T>(notify, context) {

    /**
     * Maps each view type to its row layout: 1010 is a banner, 1155 a product and 1160 a shoes
     * product.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            1010 to R.layout.item_recycler_banner_advert_layout,
            1155 to R.layout.item_common_products_layout,
            1160 to R.layout.item_common_products_shoes_layout)

    /**
     * Holds the filter_sort list from the last completed pull and stays null before that; it is
     * handed to FilterFragment so the dialog can show the sort options.
     */
    private var mFilterBeans: ArrayList<FilterSortBean>? = null
    /**
     * Filter string from FilterVM, null until one arrives; both pull and load send it, so later
     * pages use the same filter as the first.
     */
    private var mFilterParams: String? = null
    /**
     * Is null when the host is neither a Fragment nor a FragmentActivity; the safe call in init
     * then skips observing.
     */
    private val mViewModel by lazy {
        when (mContext) {
            is Fragment -> ViewModelProviders.of(mContext as Fragment).get(FilterVM::class.java)
            is FragmentActivity -> ViewModelProviders.of(mContext as FragmentActivity).get(FilterVM::class.java)
            else -> null
        }
    }

    init {
        if (mContext is LifecycleOwner) {
            // Each new filter value is stored before pull runs, so the request carries it; the
            // DESTROY event matching the host type bounds the request.
            mViewModel?.filterResult?.observe(this.mContext as LifecycleOwner, Observer<String> { filter ->
                mFilterParams = filter
                when (mContext) {
                    is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T) {}
                    is RxFragment -> pull(FragmentEvent.DESTROY as T) {}
                }
            })
        }
        // The listener reads mGoodsList when a click happens, not at construction, so it always
        // passes the list as currently loaded.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, v: View?, goods: Goods) {
                super.goodsClick(context, v, goods, null, mGoodsList, false)
            }
        }
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        // The callback scrolls to the top and clears the old goods before adding the new page, so
        // a refresh replaces the list rather than appending to it.
        runWithContext(KApi.instance.netPageService.getDiscount(filter_params = mFilterParams, type = "1"), event, false) {
            stick2Top()
            if (mGoodsList.isNotEmpty()) {
                mGoodsList.clear()
            }
            it.products_list?.data?.filter { bean ->
                bean.goodsType == 1 && bean is Goods
            }?.let { list -> mGoodsList.addAll(list as ArrayList<Goods>) }
            // getPaging receives the paging data from convertFromDomain; filter_sort and the
            // caller's callback are handled only after the rows are built.
            it.convertFromDomain(1155) { p -> getPaging(p) }.also { _ ->
                mFilterBeans = it.filter_sort
                b?.invoke()
            }
        }
        (mContext as? QuickPullLoadFrag)?.activity.let {
            when (it) {
                is DiscountType2Activity -> it.requestFavIdListInfo()
            }
        }

    }


    override fun load(event: T, after: String) {
        // Appends to mGoodsList without clearing it and leaves mFilterBeans and the favorites list
        // untouched.
        runWithContext(KApi.instance.netPageService.getDiscount(after = after, filter_params = mFilterParams, type = "1"), event, true) {
            it.products_list?.data?.filter { bean ->
                bean.goodsType == 1 && bean is Goods
            }?.let { list -> mGoodsList.addAll(list as ArrayList<Goods>) }
            it.convertFromDomain(1155) { p -> getPaging(p) }
        }
    }


    private var mGoodsList = ArrayList<Goods>()

    /**
     * After the base binding, the favorite flag is set only when the host activity is a
     * DiscountType2Activity. A goods item with virtual_goods_id 42 is marked if favoritesList
     * contains "42"; if that list is null, isFavObs is left as it was.
     */
    override fun convertRecyclerItemData(mBinding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(mBinding, pos, viewType, data)
        // Mark goods that are in the user's favorites list
        (mContext as? QuickPullLoadFrag)?.activity.let {
            when (it) {
                is DiscountType2Activity -> {
                    it as? DiscountType2Activity
                }
                else -> null
            }
        }?.let { f ->
            val transferData = (data as MultiTypeRecyclerItemData).mData
            when (viewType) {
                1155 -> {
                    if (mBinding is ItemCommonProductsLayoutBinding && transferData is Goods) {
                        f.mFavoritesIdList?.favoritesList?.let {
                            transferData.isFavObs.set(it.contains(transferData.virtual_goods_id.toString()))
                        }
                    }
                }
                1160 -> {
                    if (mBinding is ItemCommonProductsShoesLayoutBinding && transferData is Goods) {
                        f.mFavoritesIdList?.favoritesList?.let {
                            transferData.isFavObs.set(it.contains(transferData.virtual_goods_id.toString()))
                        }
                    }
                }
            }

        }
    }

    /**
     * The retry click on the no-network layout runs the same pull that a filter change does.
     */
    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(),
                R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                when (mContext) {
                    is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T) {}
                    is RxFragment -> pull(FragmentEvent.DESTROY as T) {}
                }
            }
        })
    }

    /**
     * For a QuickPullLoadFrag host this returns the swipe refresh layout, or null if the fragment
     * has no view yet.
     */
    override fun getEmptyTarget(): View? {
        return when (mContext) {
            is QuickPullLoadFrag -> {
                (mContext as QuickPullLoadFrag).view?.findViewById(R.id.idSwipeRefreshLayout)
            }
            else -> {
                super.getEmptyTarget()
            }
        }
    }

    override fun onFilterClick() {
        when (mContext) {
            is Activity -> {
                // A dialog already registered under "FILTER" is shown again instead of creating a
                // second one; otherwise a new one is built from the current params and beans.
                UDDialogFragment.findDialogByTag((mContext as FragmentActivity).supportFragmentManager, "FILTER")
                        ?.let {
                            it.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
                        } ?: UDDialogFragment.instantiate(FilterFragment.instantiate(null, null, mFilterParams, mFilterBeans)).also {
                    it.setWindowAnimations(R.style.pw_bottom_in_out_style)
                    it.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
                }

            }
            is Fragment -> {
                // A Fragment host uses its childFragmentManager, so the dialog belongs to that
                // fragment and not to its activity.
                UDDialogFragment.findDialogByTag((mContext as Fragment).childFragmentManager, "FILTER")
                        ?.let {
                            it.show((mContext as Fragment).childFragmentManager, "FILTER")
                        } ?: UDDialogFragment.instantiate(FilterFragment.instantiate(null, null, mFilterParams, mFilterBeans)).also {
                    it.setWindowAnimations(R.style.pw_bottom_in_out_style)
                    it.show((mContext as Fragment).childFragmentManager, "FILTER")
                }

            }
        }
    }
}
