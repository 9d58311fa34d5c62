/*
 * Drives a pull-to-refresh, load-more product list for one named activity on top of QuickPLAction.
 * The constructor reads seven positional arguments and observes a shared FilterVM, so a filter
 * chosen in FilterFragment triggers a fresh pull. pull fetches the first page and replaces
 * mGoodsList, load fetches a later page and appends to it, and both convert the response into rows
 * of view type 1155 or 1160. Each bound row is then marked favourite from the host
 * ActivityNameActivity, and onFilterClick opens the filter dialog seeded with the current filter
 * state.
 */
package com.prirevik.fd.module.activityname

import android.app.Activity
import android.content.Context
import android.text.TextUtils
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
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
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
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * args must hold at least seven entries, in this order: name, event, route, title, filter, square
 * flag, position.
 */
class ActivityNamePL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) : QuickPLAction<T>(notify, context) {


    private val mActivityName: String              // 活动名称Name
    private val mEvent: String?
    private val mRouteSn: String
    private val mTitle: String
    /**
     * This filter is kept unchanged and is passed to FilterFragment every time a new dialog is
     * built.
     */
    private val mFilter: String?
    val mIsSquare: Boolean                   // 产品列表布局是否是正方形
    /**
     * The position is zero-based, and tracking reports it plus one, so 0 gives "suspension_1".
     */
    private val mPosition: Int                     // 位置

    /**
     * This flag is true once the filter result is non-empty, and it is mirrored onto the selected
     * state of filterView.
     */
    private var mIsFilter = false
    private var mOrderByParams: String? = ""       // 排序方式
    /**
     * Every pull and load sends this value as the filter query, so a new filter only takes effect
     * on the next request.
     */
    private var mFilterParams: String? = ""        // 客户端筛选出的filter
    private var mElementUrl: String = ""           // element_url
    /**
     * The filter and sort options come from the latest first-page response; when they are null or
     * empty, the filter button is hidden.
     */
    internal var mFilterBeans: java.util.ArrayList<FilterSortBean>? = null
    /**
     * The Fragment check runs first, so a fragment host gets a fragment-scoped FilterVM; any other
     * kind of host gets null and no filter observer.
     */
    private val mViewModel: FilterVM? by lazy {
        if (mContext is Fragment) {
            ViewModelProviders.of(mContext as Fragment).get(FilterVM::class.java)
        } else if (mContext is FragmentActivity) {
            ViewModelProviders.of(mContext as FragmentActivity).get(FilterVM::class.java)
        } else {
            null
        }
    }

    init {
        // A missing name, route or title becomes an empty string, while the event and the filter
        // stay null.
        mActivityName = args[0] ?: ""
        mEvent = args[1]
        mRouteSn = args[2] ?: ""
        mTitle = args[3] ?: ""
        mFilter = args[4]
        // toBoolean is true only for "true" in any letter case, so "TRUE" gives the square layout
        // and "yes" or null do not.
        mIsSquare = args[5]?.toBoolean() ?: false
        // A non-numeric value such as "abc" falls back to 0.
        mPosition = args[6]?.toIntOrNull() ?: 0
        mOrderByParams = ""
        // Requests start with the filter passed in args; the observer below replaces it with the
        // user's choice.
        mFilterParams = mFilter
        // For example, the title "Sale" and the route "A1" give "Sale-A1".
        mElementUrl = "$mTitle-$mRouteSn"
        // Without a LifecycleOwner host there is no observer, so the list never reacts to filter
        // changes.
        if (mContext is LifecycleOwner) {
            mViewModel?.filterResult?.observe(mContext as LifecycleOwner, Observer {
                mOrderByParams = it
                mFilterParams = it
                mIsFilter = !TextUtils.isEmpty(mOrderByParams)
                filterView?.isSelected = mIsFilter
                // The re-pull passes a DESTROY event that matches the host type; a host that is
                // neither kind updates the params without reloading.
                if (mContext is RxFragmentActivity) {
                    pull(ActivityEvent.DESTROY as T, {})
                } else if (mContext is RxFragment) {
                    pull(FragmentEvent.DESTROY as T, {})
                }
            })
        }
        // A product click passes the whole accumulated list and the square flag along with the
        // tapped goods.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                super.goodsClick(context, view, goods, null, mGoodsList, mIsSquare)
            }
        }
    }


    // 视图类型对应的布局
    override var mLayoutMap: Map<Int, Int> =
            mapOf(
                    1010 to R.layout.item_recycler_banner_advert_layout,
                    1155 to R.layout.item_common_products_layout,
                    1160 to R.layout.item_common_products_shoes_layout
            )

    /**
     * This list holds every goods row loaded so far across pages; pull resets it and load appends
     * to it.
     */
    internal var mGoodsList: ArrayList<Goods> = ArrayList()

    /**
     * The callback b runs inside the response lambda, after the list and the filter button have
     * been updated.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        runWithContext(KApi.instance.netPageService
                .getActivityPlistByActivityName(
                        activityName = mActivityName,
                        routeSn = mRouteSn,
                        filter = mFilterParams
                ),
                event, false) { activityPlis ->
            scrollToTop()
            // The list is cleared before it is refilled, so a re-pull after filtering keeps no
            // rows from the earlier result.
            if (mGoodsList.isNotEmpty()) {
                mGoodsList.clear()
            }
            // Only entries with goodsType 1 that are Goods instances are kept, and a missing
            // products_list yields an empty list.
            mGoodsList.addAll(activityPlis.products_list?.data?.toList()?.filter { it.goodsType == 1 }?.filterIsInstance<Goods>()
                    ?: ArrayList())
            // Square layouts use row type 1160 and all others use 1155; pull passes true here,
            // where load passes false.
            val bo = convertFromDomain(activityPlis,
                    if (mIsSquare) 1160 else 1155, true) { getPaging(it) }
            mFilterBeans = activityPlis.filter_sort
            filterView?.visibility = if (mFilterBeans != null && mFilterBeans!!.isNotEmpty()) View.VISIBLE else View.GONE
            if (b != null) {
                b()
            }
            bo
        }
        // The favourites request is started from pull itself once runWithContext returns, not from
        // inside the response lambda.
        if (mContext is QuickPullLoadFrag) {
            val activity = (mContext as QuickPullLoadFrag).activity
            if (activity is ActivityNameActivity) {
                activity.requestFavIdListInfo()
            }
        }
    }

    /**
     * after is the paging cursor, sent as loadMore; unlike pull, load clears nothing and does not
     * scroll.
     */
    override fun load(event: T, after: String) {
        runWithContext(KApi.instance.netPageService
                .getActivityPlistByActivityName(
                        activityName = mActivityName,
                        routeSn = mRouteSn,
                        filter = mFilterParams,
                        loadMore = after),
                event, true) { activityPlis ->
            mGoodsList.addAll((activityPlis.products_list?.data?.toList()?.filter { it.goodsType == 1 })?.filterIsInstance<Goods>()
                    ?: ArrayList())
            convertFromDomain(activityPlis,
                    if (mIsSquare) 1160 else 1155,
                    false) { getPaging(it) }
        }
    }

    override fun handleNetError() {
        // The no-network layout is shown over the empty target, and tapping it re-runs pull with
        // the same DESTROY event choice that the filter observer makes.
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                if (mContext is RxFragmentActivity) {
                    pull(ActivityEvent.DESTROY as T, {})
                } else if (mContext is RxFragment) {
                    pull(FragmentEvent.DESTROY as T, {})
                }
            }
        })
    }

    internal fun scrollToTop() {
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * For a QuickPullLoadFrag host, the swipe-refresh layout is the target, so the empty and
     * no-network views cover the list area.
     */
    override fun getEmptyTarget(): View? {
        return if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).view?.findViewById(R.id.idSwipeRefreshLayout)
        } else super.getEmptyTarget()
    }

    /**
     * The base binding runs first; favourite state is set only when the host fragment sits in an
     * ActivityNameActivity.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        if (mContext is QuickPullLoadFrag) {
            val activity = (mContext as QuickPullLoadFrag).activity
            if (activity is ActivityNameActivity) {
                val item = (data as MultiTypeRecyclerItemData).mData
                when (viewType) {
                    1155 ->
                        if (binding is ItemCommonProductsLayoutBinding && item is Goods) {
                            // Goods are matched by virtual_goods_id as a string, so id 123 is
                            // looked up as "123"; a null favourites list leaves isFavObs
                            // unchanged.
                            activity.mFavoritesIdList?.favoritesList?.let {
                                item.isFavObs.set(it.contains("${item.virtual_goods_id}"))
                            }
                        }
                    1160 ->
                        if (binding is ItemCommonProductsShoesLayoutBinding && item is Goods) {
                            activity.mFavoritesIdList?.favoritesList?.let {
                                item.isFavObs.set(it.contains("${item.virtual_goods_id}"))
                            }
                        }
                }
            }
        }
    }

    override fun onFilterClick() {
        TrackerUtils.commonClick(
                AppCommon("list", "", "/"),
                CommonClick(
                        "suspension", "", "",
                        mElementUrl,
                        "suspension",
                        mRouteSn,
                        "button",
                        null,
                        "suspension_${mPosition + 1}"
                )
        )
        if (mContext is Activity) {
            // A dialog already registered under the FILTER tag is shown again. A new one is built
            // only when none is found, seeded with the original filter, the current params and the
            // options.
            var dialog = UDDialogFragment.findDialogByTag((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            if (dialog != null) {
                dialog.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            } else {
                dialog = UDDialogFragment.instantiate(FilterFragment.instantiate(null, mFilter, mFilterParams, mFilterBeans))
                dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)
                dialog.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            }
        } else if (mContext is Fragment) {
            // Fragment hosts use their child fragment manager, so the dialog is tied to the
            // fragment rather than to the activity.
            var dialog = UDDialogFragment.findDialogByTag((mContext as Fragment).childFragmentManager, "FILTER")
            if (dialog != null) {
                dialog.show((mContext as Fragment).childFragmentManager, "FILTER")
            } else {
                dialog = UDDialogFragment.instantiate(FilterFragment.instantiate(null, mFilter, mFilterParams, mFilterBeans))
                dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)
                dialog.show((mContext as Fragment).childFragmentManager, "FILTER")
            }
        }
    }
}
