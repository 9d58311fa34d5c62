/*
 * Shows a paged, three-column grid of best-selling goods, fed either by a page-numbered
 * best-selling endpoint or by a cursor-paged flash-sale endpoint, chosen by a flag in the fragment
 * arguments. newInstance packs the route, cache flag and mode into arguments. doTransaction reads
 * them, optionally fills the list from a cached JSON file, and then always issues a pull request.
 * Later pages come from the scroll listener's pre-load check or the refresh layout's load-more.
 * Every response becomes MultiTypeRecyclerItemData rows whose view type picks the layout, and
 * convertData binds each row through the adapter decorator. The shared isLoading flag, pageNo and
 * mAfter keep one request in flight and track paging, while scroll position is pushed to
 * MainActivity and to the list's intercept flags.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeConvertBestSellingData
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.FragmentTabBestSellingBinding
import com.prirevik.fd.databinding.ItemEndInTimeLayoutBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KFileUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.base.FDApplication
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class TabBestSellingFragment : BaseFragment<FragmentTabBestSellingBinding>() {
    /**
     * When true, doTransaction fills the list from the cache file before the first network
     * request; refreshDataByData turns it off.
     */
    private var mNeedReadCacheData: Boolean = false
    // view types: 1060 count-down header, 1155 normal goods item, 1160 square goods item
    private val layoutMap = mapOf(
            1060 to R.layout.item_end_in_time_layout,
            1155 to ItemBestSelling.getBestSellingNormalLayoutIdV5(),
            1160 to ItemBestSelling.getBestSellingShoesLayoutIdV5()
    )
    /**
     * Next page to ask for in best-selling mode: reset to 1 by a pull and incremented only after a
     * non-empty response; in flash-sale mode it is only read for tracking data.
     */
    private var pageNo: Int = 1
    /**
     * Flash-sale paging cursor: null on a pull so the first page is fetched, then replaced by
     * paging.cursors.after from each non-empty response.
     */
    private var mAfter: String? = null
    /**
     * Set before each request and cleared in both the error and success callbacks, so at most one
     * request runs at a time.
     */
    private var isLoading: Boolean = false
    /**
     * Load the next page once this many items or fewer remain past the last visible one, e.g. 24
     * items with position 16 last visible gives 24 - 16 = 8, which triggers a load.
     */
    private val PRE_LOAD_COUNT: Int = 8
    /**
     * Only the first ViewPager handed to handleOwnScrollEvent is kept; later calls do not replace
     * it.
     */
    private var mViewPager: ViewPager? = null

    private var mAdapter: BaseMultiTypeAdp? = null
    /**
     * Goods in display order without the flash-sale header row; the click listener hands this
     * whole list to the base goodsClick.
     */
    private val mGoodsList: ArrayList<Goods> = ArrayList<Goods>()
    /**
     * Every use goes through a safe call, so impression tracking is silently skipped while this is
     * null.
     */
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null

    /**
     * Sent to the best-selling endpoint and used in the tracking list name "bestselling_new_" plus
     * this value, with an empty string when null.
     */
    private var mRouteSn: String? = null
    private var mIsFlashSalePage = false
    /**
     * Taken from the latest response's is_square; it picks row type 1160 over 1155 and is passed
     * on with goods clicks.
     */
    private var mIsSquare = false

    override fun getLayoutResId(): Int = R.layout.fragment_tab_best_selling

    override fun initView() {
        // The adapter is a field created once, so rows loaded earlier survive when the view is
        // rebuilt; only the list widget and its listeners are set up again.
        if (mAdapter == null) {
            mAdapter = BaseMultiTypeAdp(mContext, layoutMap, mClickEvent)
            mAdapter?.set2To3(true)
            mAdapter?.setTwoToThreeSpanCount(1)
            // Binding is routed to convertData only for BindingViewHolder holders; other holders
            // are left as the adapter binds them.
            mAdapter?.setMDecorator { holder, position, viewType, data ->
                if (holder is BindingViewHolder<*>) {
                    convertData(holder.binding, position, viewType, data)
                }
            }
        }
        // A page's view is made again when its pager gives it back: each new list gets the rows.
        run {
            mBinding.rvGoodsContainer.apply {
                // Three spans; how many spans each row takes is left to the adapter's span
                // settings above.
                layoutManager = GridLayoutManager(mContext, 3)
                adapter = mAdapter

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        recyclerView.layoutManager?.let {
                            if (it is GridLayoutManager) {
                                // The list counts as at the top only when position 0 is first
                                // visible and its visible rect starts at 0; then the downward
                                // intercept is cleared and MainActivity is told, otherwise both
                                // are set the other way.
                                val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                                if (firstVisibleItemPosition == 0) {
                                    val firstVisibleView = it.findViewByPosition(firstVisibleItemPosition)
                                    val visibleRect = Rect()
                                    firstVisibleView?.getLocalVisibleRect(visibleRect)
                                    if (visibleRect.top == 0) {
                                        mBinding.rvGoodsContainer.setInterceptScrollVerticalDown(false)
                                        (activity as? MainActivity)?.isBestSellingToTop = true
                                    } else {
                                        mBinding.rvGoodsContainer.setInterceptScrollVerticalDown(true)
                                        (activity as? MainActivity)?.isBestSellingToTop = false

                                    }
                                } else {
                                    mBinding.rvGoodsContainer.setInterceptScrollVerticalDown(true)
                                    (activity as? MainActivity)?.isBestSellingToTop = false
                                }
                                val totalItemCount = recyclerView.adapter?.itemCount ?: 0
                                // Pre-load also needs load-more enabled and no request in flight;
                                // the fetch methods repeat the isLoading check themselves.
                                if (totalItemCount - it.findLastVisibleItemPosition() <= PRE_LOAD_COUNT && mBinding.srlGoodsLayout.isEnableLoadMore && !isLoading) {
                                    if (mIsFlashSalePage) {
                                        getFlashSalePageInfo(false)
                                    } else {
                                        getIndexBestSellingInfo(false)
                                    }
                                }
                                (activity as? BaseUI<*>)?.let {
                                    // Impressions are re-reported on every scroll step, with a
                                    // visibility ratio of 1f.
                                    mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                                            it.getScreenReferrer(),
                                            it.uri(),
                                            "homepage",
                                            "bestselling_new_${mRouteSn ?: ""}",
                                            recyclerView,
                                            1f
                                    )
                                }
                            }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        (activity as? BaseUI<*>)?.let {
                            // Reporting again when the scroll state changes catches the items that
                            // are visible once scrolling settles.
                            mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                                    it.getScreenReferrer(),
                                    it.uri(),
                                    "homepage",
                                    "bestselling_new_${mRouteSn ?: ""}",
                                    recyclerView,
                                    1f
                            )
                        }
                    }
                })
            }
            // A new view starts with both intercept flags cleared.
            invalidRecyclerViewIntercept()
        }
        mBinding.srlGoodsLayout.setEnableLoadMore(true)
        // The footer's load-more uses the same non-pull path as pre-load; the response callbacks
        // call finishLoadMore to end the footer's loading state.
        mBinding.srlGoodsLayout.setOnLoadMoreListener {
            if (mIsFlashSalePage) {
                getFlashSalePageInfo(false)
            } else {
                getIndexBestSellingInfo(false)
            }
        }
    }

    override fun doTransaction() {
        mRouteSn = arguments?.getString("route_sn")
        mNeedReadCacheData = arguments?.getBoolean("extra_bundle_0")
                ?: false
        mIsFlashSalePage = arguments?.getBoolean("extra_bundle_1")
                ?: false
        if (mNeedReadCacheData) {
            // The emitted value only starts the chain; the cache read runs in map on an io thread,
            // and its result is delivered on the main thread.
            Observable.just("1").subscribeOn(Schedulers.io())
                    .map(KFileUtils.asynReadCache("home_best_selling_cahce.txt"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : MyObserver<String>() {
                        override fun onNext1(paramT: String) {
                            L.v("asynReadCache $paramT")
                            // An empty string means there is nothing to show, so parsing is
                            // skipped, but the network request below still runs.
                            if (paramT.isNotEmpty()) {
                                try {
                                    if (mGoodsList.isNotEmpty()) {
                                        mGoodsList.clear()
                                    }
                                    // Cached rows always use the normal 1155 type, whatever layout
                                    // the live response later picks; a parse failure is caught and
                                    // only printed.
                                    KApi.gson.fromJson(paramT, BestSelling::class.java).data?.let { list ->
                                        val resultList = ArrayList<MultiTypeRecyclerItemData>()
                                        forEachWithIndex(list) { index, data ->
                                            data.convertTrackData(pageNo, index + 1, list.size, "bestselling_new_" + (mRouteSn ?: ""),
                                                    "bestselling_new", data.virtual_goods_id.toString(), "/product_detail/?goods_id=${data.virtual_goods_id}")
                                            resultList.add(MultiTypeRecyclerItemData(1155, data))
                                        }
                                        mGoodsList.addAll(list)
                                        mAdapter?.addAll(resultList)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The network pull always follows the cache step, and its first
                            // non-empty response clears mGoodsList before adding fresh goods.
                            requestData()
                        }

                        // A failed cache read falls through to the network request too.
                        override fun onError1(code: Int, msg: String) {
                            requestData()
                        }
                    })
        } else {
            requestData()
        }
    }

    /**
     * Switches route and mode and pulls again; if a request is still in flight, the isLoading
     * guard drops this pull.
     */
    fun refreshDataByData(data: HomeConvertBestSellingData) {
        mRouteSn = data.routeSn
        mNeedReadCacheData = false
        mIsFlashSalePage = data.isFlashSale
        requestData()
    }

    /**
     * Always a pull: page 1 or a null cursor, with the error view allowed when nothing comes back.
     */
    private fun requestData() {
        if (mIsFlashSalePage) {
            getFlashSalePageInfo(true)
        } else {
            getIndexBestSellingInfo(true)
        }
    }

    private fun updateCountDownView(dateBean: FlashSalePageInfo.DataBean?) {
        // The observer is removed first, so repeated pulls never register it twice.
        TimerManager.get().getTimeLD().removeObserver(mFlashSaleObserver)
        mFlashSaleObserver.setData(dateBean)
        // A null bean counts as 0 - 0 = 0, and a bean with end equal to start also gives 0, so
        // both end the countdown at once.
        if ((dateBean?.end ?: 0L) - (dateBean?.start ?: 0L) <= 0) {
            flashSaleTimeOut()
        } else {
            (activity as? MainActivity)?.let {
                // Ticks are observed with the fragment's lifecycle, so they stop when the
                // fragment is destroyed.
                TimerManager.get().getTimeLD().observe(this, mFlashSaleObserver)
            }
        }
    }

    /**
     * Called both for a zero-length sale and from the tick observer; it stops ticks and then posts
     * bestSellingCountDownEnd on the default EventBus.
     */
    private fun flashSaleTimeOut() {
        TimerManager.get().getTimeLD().removeObserver(mFlashSaleObserver)
        EventBus.getDefault().post(MessageEvent(EventType.bestSellingCountDownEnd, "", ""))
    }

    /**
     * Builds the click record from the analysisExt fields that convertTrackData filled in, tracks
     * it only when the host is MainActivity, and then hands over to the base handler with the full
     * goods list and square flag.
     */
    private val mClickEvent: BaseAdapter.ClickListener = object : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            val click = GoodsClick(
                    goods.analysisExt.get("list_uri").toString(),
                    goods.analysisExt.get("list_type").toString(),
                    goods.virtual_goods_id.toString(),
                    goods.goods_thumb ?: "",
                    goods.analysisExt.getPage_position().toString(),
                    goods.analysisExt.getAbsolute_position().toString(),
                    goods.analysisExt.getPage_size(),
                    goods.analysisExt.getPage_no(),
                    goods.analysisExt.getElement_id() ?: "",
                    goods.analysisExt.getElement_url() ?: "",
                    goods.picture_group,
                    goods.picture_batch
            )
            // A null activity fails the is-check, so no tracking happens, but the base click still
            // runs.
            activity.let {
                if (it is MainActivity) {
                    TrackerUtils.goodsClick(AppCommon("homepage", it.getScreenReferrer(), it.uri()), click)
                }
            }
            super.goodsClick(context, view, goods, position, mGoodsList, mIsSquare)
        }
    }

    /**
     * Binds one row by view type: 1060 gets the flash-sale bean, and 1155 or 1160 tag the root
     * view with the goods, bind the layout and register the view for impression tracking at its
     * adapter position; data that is not MultiTypeRecyclerItemData is ignored.
     */
    private fun convertData(binding: ViewDataBinding, position: Int, viewType: Int, mData: Any?) {
        var _position = position
        if (mData !is MultiTypeRecyclerItemData) {
            return
        }
        when (viewType) {
            1060 -> {
                if (binding is ItemEndInTimeLayoutBinding) {
                    (mData.mData as? FlashSalePageInfo.DataBean)?.let {
                        binding.dateBean = it
                    }
                }
            }
            1155 -> {
                (mData.mData as? Goods)?.let { goods ->
                    binding.root.run {
                        setTag(R.id.tag_impression_goods, goods)
                    }
                    // The normal layout also gets the px_311 dimension as an int and the adapter's
                    // current row count, or 0 without an adapter.
                    ItemBestSelling.bindingToHomeBestSellingV5(
                            binding,
                            goods,
                            CommonUtil.getDimension(R.dimen.px_311).toInt(),
                            null,
                            mAdapter?.mDataList?.size ?: 0,
                            mIsFlashSalePage,
                            mClickEvent
                    )
                    (activity as? BaseUI<*>)?.let {
                        mRecyclerViewItemShowUtils?.addTrackGoodsViewImpression(
                                RecyclerViewItemShowUtils.ImpressionViewBean(
                                        binding.root,
                                        goods,
                                        it.getScreenReferrer(),
                                        it.uri(),
                                        "homepage",
                                        "bestselling_new_${mRouteSn ?: ""}",
                                        _position,
                                        1f
                                )
                        )
                    }
                }
            }
            1160 -> {
                (mData.mData as? Goods)?.let { goods ->
                    binding.root.run {
                        setTag(R.id.tag_impression_goods, goods)
                    }
                    ItemBestSelling.bindingToBestSellingShoes(
                            binding,
                            goods,
                            null,
                            mIsFlashSalePage,
                            mClickEvent
                    )
                    (activity as? BaseUI<*>)?.let {
                        mRecyclerViewItemShowUtils?.addTrackGoodsViewImpression(
                                RecyclerViewItemShowUtils.ImpressionViewBean(
                                        binding.root,
                                        goods,
                                        it.getScreenReferrer(),
                                        it.uri(),
                                        "homepage",
                                        "bestselling_new_${mRouteSn ?: ""}",
                                        _position,
                                        1f
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Holds the bean set by updateCountDownView; each timer tick ignores its value and calls the
     * bean's onTimeChanged with flashSaleTimeOut as the callback.
     */
    private val mFlashSaleObserver = object : Observer<Long> {
        private var dateBean: FlashSalePageInfo.DataBean? = null
        override fun onChanged(t: Long?) {
            dateBean?.onTimeChanged {
                flashSaleTimeOut()
            }
        }

        fun setData(dateBean: FlashSalePageInfo.DataBean?) {
            this.dateBean = dateBean
        }
    }

    /**
     * The isLoading guard drops any call made while another request is in flight, including a
     * pull-to-refresh during a load-more. A pull restarts at page 1 and empties mGoodsList once
     * its response has rows.
     */
    private fun getIndexBestSellingInfo(isPull: Boolean) {
        if (isLoading) {
            return
        }
        isLoading = true
        // A pull restarts paging at page 1.
        if (isPull) {
            pageNo = 1
        }
        KApi.instance.netPageService.getIndexBestSellingInfo(pageNo = pageNo, pageSize = 12, styleId = FDApplication.getInstance().userStyleId, routeSn = mRouteSn)
                .runWithContext(this, FragmentEvent.DESTROY, { _, _ ->
                    isLoading = false
                    // finishLoadMore is only called when the footer is actually loading, so a
                    // failed pull leaves it alone.
                    if (mBinding.srlGoodsLayout.isLoading) {
                        mBinding.srlGoodsLayout.finishLoadMore()
                    }
                    // Only a pull shows the error view, and showErrorView does so only while the
                    // adapter is empty.
                    if (isPull) {
                        showErrorView {
                            getIndexBestSellingInfo(true)
                        }
                    }
                }, {
                    isLoading = false
                    if (mBinding.srlGoodsLayout.isLoading) {
                        mBinding.srlGoodsLayout.finishLoadMore()
                    }
                    val resultList = ArrayList<MultiTypeRecyclerItemData>()
                    // An empty load-more does nothing and does not advance pageNo, so the next
                    // scroll asks for the same page again.
                    if (it.data.isNullOrEmpty()) {
                        if (isPull) {
                            //直接展示空白页
                            showErrorView {
                                getIndexBestSellingInfo(true)
                            }
                        }
                    } else {
                        hideErrorView()
                        // Only an explicit true selects the square layout; null or false gives the
                        // normal one.
                        mIsSquare = it.is_square == true
                        val multiType = if (mIsSquare) {
                            1160
                        } else {
                            1155
                        }
                        it.data?.let { list ->
                            forEachWithIndex(list) { index, goods ->
                                goods.convertTrackData(pageNo, index + 1, list.size, "bestselling_new_" + (mRouteSn ?: ""),
                                        "bestselling_new", goods.virtual_goods_id.toString(), "/product_detail/?goods_id=${goods.virtual_goods_id}")
                                resultList.add(MultiTypeRecyclerItemData(multiType, goods))
                            }
                            // The old list is cleared only after a pull returns rows, so a failed
                            // or empty pull keeps what is shown.
                            if (isPull && mGoodsList.isNotEmpty()) {
                                mGoodsList.clear()
                            }
                            mGoodsList.addAll(list)
                            // The second argument is false for a pull and true for a load-more.
                            mAdapter?.addAll(resultList, !isPull)
                        }
                        // Advances only after a non-empty page, so errors and empty pages retry
                        // the same number.
                        pageNo++
                    }
                })
    }

    private fun getFlashSalePageInfo(isPull: Boolean) {
        if (isLoading) {
            return
        }
        isLoading = true
        if (isPull) {
            // A null cursor makes the flash-sale endpoint start from its first page.
            mAfter = null
        }
        KApi.instance.netPageService.getFlashSalePageInfoV3(type = "1", after = mAfter)
                .runWithContext(this, FragmentEvent.DESTROY, { _, _ ->
                    isLoading = false
                    if (mBinding.srlGoodsLayout.isLoading) {
                        mBinding.srlGoodsLayout.finishLoadMore()
                    }
                    if (isPull) {
                        showErrorView {
                            getFlashSalePageInfo(true)
                        }
                    }
                }, {
                    isLoading = false
                    if (mBinding.srlGoodsLayout.isLoading) {
                        mBinding.srlGoodsLayout.finishLoadMore()
                    }
                    if (it.data?.goodsList.isNullOrEmpty()) {
                        if (isPull) {
                            //直接展示空白页
                            showErrorView {
                                getFlashSalePageInfo(true)
                            }
                        }
                    } else {
                        hideErrorView()
                        // The cursor is replaced even when absent, which leaves it null.
                        mAfter = it.paging?.cursors?.after
                        val resultList = ArrayList<MultiTypeRecyclerItemData>()
                        // Only a pull adds the countdown header, first in the batch so it sits
                        // above the goods, and restarts the countdown.
                        if (isPull) {
                            it.data?.let {
                                updateCountDownView(it)
                                resultList.add(MultiTypeRecyclerItemData(1060, it))
                            }
                        }
                        mIsSquare = it.is_square == true
                        val multiType = if (mIsSquare) {
                            1160
                        } else {
                            1155
                        }

                        it.data?.goodsList?.let { list ->
                            forEachWithIndex(list) { index, goods ->
                                goods.convertTrackData(pageNo, index + 1, list.size, "bestselling_new_" + (mRouteSn ?: ""),
                                        "bestselling_new", goods.virtual_goods_id.toString(), "/product_detail/?goods_id=${goods.virtual_goods_id}")
                                resultList.add(MultiTypeRecyclerItemData(multiType, goods))
                            }
                            if (isPull && mGoodsList.isNotEmpty()) {
                                mGoodsList.clear()
                            }
                            mGoodsList.addAll(list)
                        }
                        // The batch, header included, is handed over in one call, replacing on a
                        // pull and appending on a load-more as in the best-selling path.
                        mAdapter?.addAll(resultList, !isPull)
                    }
                })
    }

    private fun showErrorView(tryAgainFunc: () -> Unit) {
        // The error layout only appears when the adapter has no rows, so a failed load never
        // covers goods already shown; its retry runs the given function.
        if (mAdapter?.mDataList?.isEmpty() == true) {
            NODataUtil.show(mBinding.srlGoodsLayout, R.layout.layout_home_best_selling_empty_error, object : ClickEvent() {
                override fun onNoDataClick() {
                    tryAgainFunc.invoke()
                }
            })
        }
    }

    private fun hideErrorView() {
        // Called on every non-empty response, whether or not the error view is showing.
        NODataUtil.dismiss(mBinding.srlGoodsLayout)
    }

    /**
     * isSticked sets the upward intercept and tells MainActivity the list is at the top; otherwise
     * MainActivity is told it is not, and needReset scrolls back to position 0 when needed and
     * clears both intercept flags.
     */
    fun handleOwnScrollEvent(isSticked: Boolean, needReset: Boolean, mViewPager: ViewPager) {
        if (this.mViewPager == null) {
            this.mViewPager = mViewPager
        }
        if (isSticked) {//置顶
            mBinding.rvGoodsContainer.setInterceptScrollVerticalUp(true)
            (activity as? MainActivity)?.isBestSellingToTop = true
        } else {
            (activity as? MainActivity)?.isBestSellingToTop = false
            if (needReset) {
                (mBinding.rvGoodsContainer.layoutManager as? GridLayoutManager)?.let {
                    if (it.findFirstVisibleItemPosition() != 0) {
                        mBinding.rvGoodsContainer.scrollToPosition(0)
                    }
                }
                invalidRecyclerViewIntercept()
            }
        }
    }

    fun track() {
        // Reports the goods visible right now on demand; any exception, such as a binding that is
        // not ready, is swallowed.
        try {
            (activity as? BaseUI<*>)?.let {
                mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                        it.getScreenReferrer(),
                        it.uri(),
                        "homepage",
                        "bestselling_new_${mRouteSn ?: ""}",
                        mBinding.rvGoodsContainer,
                        1f
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Clears both vertical intercept flags on the goods list.
     */
    private fun invalidRecyclerViewIntercept() {
        mBinding.rvGoodsContainer.setInterceptScrollVerticalDown(false)
        mBinding.rvGoodsContainer.setInterceptScrollVerticalUp(false)
    }

    companion object {
        /**
         * These argument keys are read back in doTransaction: extra_bundle_0 is the cache flag and
         * extra_bundle_1 the flash-sale flag.
         */
        fun newInstance(routeSn: String?, needReadCacheData: Boolean, isFlashSale: Boolean) = TabBestSellingFragment().apply {
            arguments = Bundle().apply {
                putString("route_sn", routeSn)
                putBoolean("extra_bundle_0", needReadCacheData)
                putBoolean("extra_bundle_1", isFlashSale)
            }
        }
    }
}
