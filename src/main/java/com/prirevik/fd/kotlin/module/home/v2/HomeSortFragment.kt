/*
 * Drives one tab of the home page: a single RecyclerView whose rows are home modules, each
 * identified by an integer view type that layoutMap maps to a layout. doTransaction reads the
 * tab's HomeConfig from the arguments and hands it to HomeViewModel. When the skeleton rows arrive
 * through indexDataLiveData, they are added to the adapter and the per-module requests start. Each
 * module's LiveData then replaces or removes its matching row. Binding goes through convertData,
 * which dispatches to one convert function per view type; these build nested adapters once, keep
 * the bound data in a view tag to skip repeat work, post row removals when content is empty, and
 * report impressions through TrackerUtils and the two RecyclerViewItemShowUtils instances. The
 * inner ClickEvent turns taps into analytics events, goods-click records and routing, and the
 * flash sale countdown links TimerManager ticks to FlashSaleObserver until flashSaleTimeOut
 * requests new data.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.HomeModuleBeanWrapper
import com.prirevik.fd.bean.HomeModuleData
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.KeyWord
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.isSameType
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.databinding.ItemHomeBannerBinding
import com.prirevik.fd.databinding.ItemHomeBestSellingTitleBinding
import com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding
import com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemBinding
import com.prirevik.fd.databinding.ItemHomeFlashSaleV2Binding
import com.prirevik.fd.databinding.ItemHomeHalfBannerBinding
import com.prirevik.fd.databinding.ItemHomeHalfBannerItemLayoutV4Binding
import com.prirevik.fd.databinding.ItemHomeIndexThemeBinding
import com.prirevik.fd.databinding.ItemHomeKeyWordsBinding
import com.prirevik.fd.databinding.ItemHomeMiddleGoodsBinding
import com.prirevik.fd.databinding.ItemHomeOneWithThreeBinding
import com.prirevik.fd.databinding.ItemHomeSecondaryNavigationBinding
import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding
import com.prirevik.fd.databinding.ItemHomeTopPicksBinding
import com.prirevik.fd.databinding.ItemKeyWordsDetailBinding
import com.prirevik.fd.databinding.ItemTopPicksGoodsBinding
import com.prirevik.fd.extensions.dp
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.ScreenUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.GridItemDecoration
import com.prirevik.fd.widget.banner.listener.OnBannerListener
import com.prirevik.fd.widget.banner.loader.ImageLoader
import java.util.Collections
import java.util.Locale

/**
 * Fragment for one home tab. It builds the module list from the tab's config, then fills or
 * removes each slot as its module data arrives, matching slots by view type.
 *
 * Binds the home page module rows. Each convert function fills one row type and registers goods
 * impressions through viewItemShowUtils.
 *
 * Home list fragment that binds the keyword row and the one-plus-three row (banner carousel with
 * paged goods), reporting impressions and clicks when hosted by MainActivity.
 *
 * Home page fragment whose ClickEvent turns home-module clicks into analytics events, tracker
 * records and navigation.
 */
class HomeSortFragment : BaseFragment<FragmentHomeSortBinding>() {
    /**
     * Multi-type adapter created in initView. Every module observer reads and edits its mDataList
     * directly and then issues the matching notify call, so rows are found by scanning for a view
     * type rather than by a fixed position.
     */
    var mAdapter: BaseMultiTypeAdp? = null
    /**
     * Shared click handler passed into the nested QuickAdp instances and read by item click
     * lambdas. It is assigned at the end of doTransaction, and each nested adapter gets the value
     * this field holds at the moment the adapter is built.
     */
    var mClickEvent: ClickEvent? = null
    /**
     * Obtained in doTransaction through ViewModelProviders, scoped to this fragment. It owns the
     * module requests, the loading flags and the goods lists that ClickEvent passes on to
     * goodsClick.
     */
    private var mHomeVM: HomeViewModel? = null
    /**
     * Created on the first bind of the view type 11 row and reused for later binds. The main
     * scroll listener asks it to update its stuck header, and the bestSellingCountDownEnd event
     * asks it to drop the sale tab.
     */
    private var mBestSellingHelper: HomeBestSellingTabCategoryHelper? = null
    /**
     * Second impression tracker, separate from viewItemShowUtils. It reports best selling
     * impressions when the main list's scroll state changes, and it is handed to
     * HomeBestSellingTabCategoryHelper, which is only created once this field is non-null.
     */
    private var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    /**
     * Tab config taken from the arguments or from the last refreshData call.
     * requestModuleInterface receives it once the index rows are in the adapter.
     */
    private var mHomeConfig: HomeConfig? = null

    /**
     * Position read from the arguments under the key extra_bundle_1.
     */
    var mCurPos = 0
    /**
     * Mirrors loadingStatusLiveData. The scroll listener checks it as part of its near-the-end
     * condition.
     */
    private var mIsLoading: Boolean = false
    /**
     * The top picks change icon that spins while a new batch loads. It is set on tap and cleared
     * by showRotationAnim(false) one second after topPicksLiveData fires.
     */
    private var tgtView: View? = null

    /**
     * Current rotation of tgtView. A new instance replaces it on every start, and it is reset and
     * cancelled on stop.
     */
    private var anim: RotateAnimation? = null

    /**
     * 布局映射
     */
    private val layoutMap = mapOf(
        1 to R.layout.item_home_banner, // 轮播
        2 to R.layout.item_home_secondary_navigation, //五大金刚位
        3 to R.layout.item_home_top_picks, //三个推荐位
        4 to R.layout.item_home_daily_recommended, //今日推荐
        5 to R.layout.item_home_flash_sale_v2, //限时购
        6 to R.layout.item_home_best_selling_title, //爆品title
        8 to R.layout.item_home_half_banner, //半大图
        9 to R.layout.item_home_one_with_three, //一大三小
        10 to R.layout.item_home_key_words, //关键字
        11 to R.layout.item_home_tab_best_selling,
        12 to R.layout.item_home_index_theme,
    )

    /**
     * Timestamp passed with each view model request. It is restamped right before every request
     * (config load, top picks change, flash sale timeout), so each request carries the time it was
     * started.
     */
    private var mStartTime = System.currentTimeMillis()
    /**
     * Impression tracker for goods cells. Bind lambdas register each cell with
     * addTrackGoodsViewImpression, and the scroll listeners call track() so visibility is measured
     * again as the lists move.
     */
    val viewItemShowUtils = RecyclerViewItemShowUtils()
    /**
     * One observer instance for the whole fragment. updateCountDownText can re-observe it with new
     * data, and flashSaleTimeOut can remove exactly this instance from the timer LiveData.
     */
    private val mFlashSaleObserver: FlashSaleObserver =
        FlashSaleObserver(this)

    private val secondaryNavSpanCount = 5 //二级导航
    /**
     * Span count for the main list's GridLayoutManager and its BestSellingItemDecoration, for the
     * top picks grid, and for the row number in top picks click events.
     */
    private val topPicksSpanCount = 3 //三择列表
    /**
     * Divisor for the row number in daily recommend click events: position 4 gives row 4 / 3 + 1 =
     * 2.
     */
    private val dailyRecommendSpanCount = 3 //每日推荐列表
    /**
     * Column count of the keyword grid, and the divisor in onKeyWordsWordsClick, which turns
     * position 3 into row 2, column 2.
     */
    val keyWordsSpanCount = 2 //关键字2列

    /**
     * ConstraintLayout dimension ratio for goods images. The leading h makes the height derive
     * from the width, so shoes get a square image.
     */
    private val SQUARE_RATIO = "h, 1:1"
    /**
     * Ratio for non-shoe goods images: the height is 1.34 times the width, so a 300 px wide image
     * becomes about 402 px tall.
     */
    private val NORMAL_RATIO = "h, 1:1.34"

    /**
     * Gap counted twice when the screen width is split into three middle goods columns. Being
     * lazy, the dp conversion runs on first use.
     */
    val mMiddleGoodsMidSeparate: Int by lazy {
        16.dp + 6.dp
    }

    // Width of each of the three middle goods items after subtracting the two separators
    private val mMiddleGoodsTargetWidth: Int by lazy {
        (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2) / 3
    }
    

    /**
     * Registers every module observer on this fragment's lifecycle. The config goes to the view
     * model before the observers exist; LiveData still delivers the latest value once an observer
     * is added and the owner is active. Module requests start only from the indexDataLiveData
     * observer, after the skeleton rows are added, so each module result can find its placeholder
     * row.
     */
    override fun doTransaction() {
        mHomeVM = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        arguments?.let {
            // Precondition: the arguments must carry a HomeConfig under extra_bundle_0, because
            // the hard cast throws for a missing or different value.
            val config = it.getSerializable("extra_bundle_0") as HomeConfig
            mHomeConfig = config
            mCurPos = it.getInt("extra_bundle_1")
            mStartTime = System.currentTimeMillis()
            mHomeVM?.handleHomeConfigData(config, mStartTime)
        }
        // Banner modules arrive as a list of wrappers under one view type. Each wrapper replaces
        // the first row that has the same view type and passes isSameType against it, so several
        // banner rows of one type are updated independently. A wrapper with no matching row is
        // dropped.
        mHomeVM?.bannerLiveData?.observe(this, Observer {
            it?.let { item ->
                if (item.mData != null && item.mData is List<*>) {
                    val l = item.mData as List<Any>
                    mAdapter?.mDataList?.let { list ->
                        for (i in l.indices) {
                            val m = l[i]
                            if (m is HomeModuleBeanWrapper<*>) {
                                for (j in list.indices) {
                                    val o = list[j].mData
                                    if (item.mViewType == list[j].mViewType
                                            && o is HomeModuleBeanWrapper<*>
                                            && isSameType(o, m)
                                    ) {
                                        list[j].mData = m
                                        mAdapter?.notifyItemChanged(j)
                                        // Stops at the first match, so one wrapper never
                                        // overwrites two rows.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        // view type 2: navigation module
        mHomeVM?.navigationLiveData?.observe(this, Observer { item ->
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        // Only the first row of view type 2 is handled, and the break below ends
                        // the scan whichever branch ran.
                        if (it[i].mViewType == 2) {
                            // A null result removes the row only while the row still holds no
                            // content, so a row that already shows navigation survives a null
                            // result.
                            if (null == item) {
                                val o = data[i].mData
                                if (o is HomeModuleBeanWrapper<*>
                                        && o.moduleContentData == null
                                ) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                            } else {
                                // Any non-null result replaces the row data as it is, even an
                                // empty list. convertNavigation then posts the row's removal when
                                // it finds the list empty.
                                data[i].mData = item.mData
                                mAdapter?.notifyItemChanged(i)
                            }
                            break
                        }
                    }
                }
            }
        })
        // view type 3: top picks module
        mHomeVM?.topPicksLiveData?.observe(this, Observer { item ->
            showRotationAnim(false)
            // The rotation stop above is requested before the row lookup, so it happens even when
            // no top picks row remains.
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        // Unlike navigation, a non-null result with a null or empty goods_list
                        // also removes the row. A result whose content is not TopPicksModuleData
                        // leaves the row untouched.
                        if (it[i].mViewType == 3) {
                            if (null == item) {
                                val o = data[i].mData
                                if (o is HomeModuleBeanWrapper<*>
                                        && o.moduleContentData == null
                                ) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                            } else {
                                val o = item.mData
                                if (o is HomeModuleBeanWrapper<*>) {
                                    val moduleContentData = o.moduleContentData
                                    if (moduleContentData is TopPicksModuleData) {
                                        val list = moduleContentData.goods_list
                                        if (list.isNullOrEmpty()) {
                                            mAdapter?.removeByIndex(i)
                                            mAdapter?.notifyItemRemoved(i)
                                        } else {
                                            data[i].mData = o
                                            mAdapter?.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
        })
        // view type 4: daily recommend module
        mHomeVM?.dailyRecommendLiveData?.observe(this, Observer { item ->
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        // Same rule as top picks, keyed on SaleListData.goodsList: null or empty
                        // goods remove the row, otherwise the wrapper replaces the row data.
                        if (it[i].mViewType == 4) {
                            if (null == item) {
                                val o = data[i].mData
                                if (o is HomeModuleBeanWrapper<*>
                                        && o.moduleContentData == null
                                ) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                            } else {
                                val o = item.mData
                                if (o is HomeModuleBeanWrapper<*>) {
                                    val moduleContentData = o.moduleContentData
                                    if (moduleContentData is SaleListData) {
                                        val list = moduleContentData.goodsList
                                        if (list.isNullOrEmpty()) {
                                            mAdapter?.removeByIndex(i)
                                            mAdapter?.notifyItemRemoved(i)
                                        } else {
                                            data[i].mData = o
                                            mAdapter?.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
        })
        // Same matching as the banner observer: each wrapper in the list replaces the first row
        // with this view type that passes isSameType against it.
        mHomeVM?.keyWordsLiveData?.observe(this, Observer { item ->
            if (item.mData != null && item.mData is List<*>) {
                val l = item.mData as List<Any>
                mAdapter?.mDataList?.let { list ->
                    for (i in l.indices) {
                        val m = l[i]
                        if (m is HomeModuleBeanWrapper<*>) {
                            for (j in list.indices) {
                                val o = list[j].mData
                                if (item.mViewType == list[j].mViewType
                                        && o is HomeModuleBeanWrapper<*>
                                        && isSameType(o, m)
                                ) {
                                    list[j].mData = m
                                    mAdapter?.notifyItemChanged(j)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        })
        // One-with-three results replace the first row whose view type equals the item's own,
        // without an emptiness check. converOneWithThree removes the row at bind time when the
        // banner or goods are missing.
        mHomeVM?.oneWithThreeLiveData?.observe(this, Observer {
            it?.let { item ->
                mAdapter?.let {
                    val data = it.mDataList
                    data?.let {
                        for (i in it.indices) {
                            if (it[i].mViewType == item.mViewType) {
                                it[i].mData = item.mData
                                mAdapter?.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        })
        // Theme results replace the first row of the item's view type. A null result is ignored,
        // and the row keeps its previous data.
        mHomeVM?.mIndexThemeLiveData?.observe(this, Observer {
            it?.let { item ->
                mAdapter?.let {
                    val data = it.mDataList
                    data?.let {
                        for (i in it.indices) {
                            if (it[i].mViewType == item.mViewType) {
                                it[i].mData = item.mData
                                mAdapter?.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        })
        // view type 5: flash sale module
        mHomeVM?.flashSaleLiveData?.observe(this, Observer { item ->
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        // Flash sale content is FlashSalePageInfo, whose goods sit one level down
                        // in data.goodsList. A null data counts as empty and removes the row.
                        if (it[i].mViewType == 5) {
                            if (null == item) {
                                val o = data[i].mData
                                if (o is HomeModuleBeanWrapper<*>
                                        && o.moduleContentData == null
                                ) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                            } else {
                                val o = item.mData
                                if (o is HomeModuleBeanWrapper<*>) {
                                    val moduleContentData = o.moduleContentData
                                    if (moduleContentData is FlashSalePageInfo) {
                                        val pageData = moduleContentData.data
                                        val list = pageData?.goodsList
                                        if (list.isNullOrEmpty()) {
                                            mAdapter?.removeByIndex(i)
                                            mAdapter?.notifyItemRemoved(i)
                                        } else {
                                            data[i].mData = o
                                            mAdapter?.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
        })
        // The best selling title content is a Boolean that convertBestSellingTitle turns into the
        // row's visibility.
        mHomeVM?.bestSellingTitleLiveData?.observe(this, Observer {
            it?.let { item ->
                mAdapter?.let {
                    val data = it.mDataList
                    data?.let {
                        for (i in it.indices) {
                            if (it[i].mViewType == item.mViewType) {
                                it[i].mData = item.mData
                                mAdapter?.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        })
        mHomeVM?.bestSellingLiveData?.observe(this, Observer {
            // Best selling results only call resetRefreshLayout here. This observer writes no
            // goods into the main list.
            resetRefreshLayout()
        })
        // view type 11: best selling category list
        mHomeVM?.mBestSellingCategoryListLiveData?.observe(this, Observer { item ->
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        // The category list overwrites the first type 11 row whenever it carries a
                        // wrapper. Any other payload leaves the row as it is.
                        if (it[i].mViewType == 11) {
                            val o = item.mData
                            if (o is HomeModuleBeanWrapper<*>) {
                                data[i].mData = o
                                mAdapter?.notifyItemChanged(i)
                            }
                            break
                        }
                    }
                }
            }
        })
        // view type 8: half banner module
        mHomeVM?.halfBannerLiveData?.observe(this, Observer { item ->
            mAdapter?.let {
                val data = it.mDataList
                data?.let {
                    for (i in it.indices) {
                        // Half banner: a BannerModuleData with a null or empty banner list removes
                        // the row, and a non-empty list replaces the row data.
                        if (it[i].mViewType == 8) {
                            if (null == item) {
                                val o = data[i].mData
                                if (o is HomeModuleBeanWrapper<*>
                                        && o.moduleContentData == null
                                ) {
                                    mAdapter?.removeByIndex(i)
                                    mAdapter?.notifyItemRemoved(i)
                                }
                            } else {
                                val o = item.mData
                                if (o is HomeModuleBeanWrapper<*>) {
                                    val moduleContentData = o.moduleContentData
                                    if (moduleContentData is BannerModuleData) {
                                        val list = moduleContentData.banner
                                        if (list.isNullOrEmpty()) {
                                            mAdapter?.removeByIndex(i)
                                            mAdapter?.notifyItemRemoved(i)
                                        } else {
                                            data[i].mData = o
                                            mAdapter?.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
        })
        // Skeleton rows for the tab are appended to the adapter. The per-module requests then
        // start, so each module observer above finds its placeholder row.
        mHomeVM?.indexDataLiveData?.observe(this, Observer {
            it?.let {
                mAdapter?.addAll(it.toMutableList())
                mHomeVM?.requestModuleInterface(mHomeConfig)
            }
        })
        // Observed with BooleanNoOpObserver. The scroll listener reads the current value through
        // getValue.
        mHomeVM?.loadMoreEnableLiveData?.observe(this, BooleanNoOpObserver)
        mHomeVM?.loadingStatusLiveData?.observe(this, Observer {
            it?.let {
                mIsLoading = it
            }
        })
        mHomeVM?.bannerOnTopOthers?.observe(this, ImmersiveEventObserver)
        // Created after all observers are registered. The convert functions read mClickEvent when
        // they build nested adapters.
        mClickEvent = ClickEvent()
    }

    /**
     * Creates the multi-type adapter from layoutMap with no data, routes binding through
     * convertData, and configures the main RecyclerView and its scroll listeners. MainActivity
     * receives the RecyclerView reference, so the binding must already be inflated here.
     */
    override fun initView() {
        mAdapter = BaseMultiTypeAdp(mContext, layoutMap, null)
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        // Every bound row with a BindingViewHolder goes through convertData, which dispatches on
        // itemViewType. Holders of other types get no binding from this fragment.
        mAdapter?.setMDecorator { holder, position, itemViewType, data ->
            if (holder is BindingViewHolder<*>) {
                convertData(holder.binding, position, itemViewType, data)
            }
        }

        if (activity is MainActivity) {
            val activity = activity as MainActivity
            // The non-null assertion requires contentContainerRv to exist at this point; otherwise
            // it throws.
            activity.mHomeSortRecyclerView = mBinding?.contentContainerRv!!
        }

        mBinding?.contentContainerRv?.apply {
            setHasFixedSize(true)
            // With no item animator, the notifyItemChanged and notifyItemRemoved calls that module
            // results trigger are applied without animation.
            itemAnimator = null
            // A three-column grid for the whole list. GridLayoutManager extends
            // LinearLayoutManager, so the scroll listener's LinearLayoutManager branch runs.
            layoutManager = GridLayoutManager(mContext, topPicksSpanCount)
            // Removing any existing decoration before adding keeps exactly one
            // BestSellingItemDecoration if this setup runs again on the same view.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(
                BestSellingItemDecoration(
                    topPicksSpanCount,
                    layoutMap,
                    mContext
                )
            )
            adapter = mAdapter

            // setting splitting to false to disable concurrent multi touch
            setMotionEventSplittingEnabled(false)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // The back-to-top button shows only once the last visible position passes
                        // 8: it is hidden at 8 and shown at 9.
                        if (8 >= layoutManager.findLastVisibleItemPosition()) {
                            mBinding?.ivToTop!!.visibility = View.GONE
                        } else {
                            mBinding?.ivToTop!!.visibility = View.VISIBLE
                        }
                        // Near-the-end test: with 40 items and last visible position 32, 40 - 32 =
                        // 8 passes, provided no load is running and load-more is enabled.
                        if (((recyclerView.adapter?.itemCount ?: 0)
                                    - layoutManager.findLastVisibleItemPosition()) <= 8
                            && !mIsLoading
                            && mHomeVM?.loadMoreEnableLiveData?.getValue() == true) {
                            mStartTime = System.currentTimeMillis()
                        }

                        // Called on every scroll step, so the best selling helper can pin or
                        // release its header as the list moves.
                        mBestSellingHelper?.handleStickTopView()

                        // at the top, pass the first item's offset to the parent fragment
                        if (layoutManager.findFirstVisibleItemPosition() == 0) {
                            if (parentFragment is HomeFragment) {
                                (parentFragment as HomeFragment).scroll(
                                    -layoutManager.findViewByPosition(0)?.top!!
                                )
                            }
                        }
                    }
                    if (activity is MainActivity) {
                        // Measures all registered goods cells again on each scroll step, but only
                        // under MainActivity, which supplies the referrer and uri for the reports.
                        viewItemShowUtils.track()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)


                    if (activity is MainActivity) {
                        val mainActivity = activity as MainActivity

                        // Best selling impressions are measured when the scroll state changes
                        // rather than on each step. This uses the separate tracker and a
                        // full-visibility threshold of 1f.
                        mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                            mainActivity.screenReferrer,
                            mainActivity.uri(),
                            "homepage",
                            "best_selling",
                            recyclerView,
                            1f
                        )
                    }
                }
            })
        }
        // Jumps straight to row 0 without smooth scrolling.
        mBinding?.ivToTop!!.setOnClickListener {
            mBinding?.contentContainerRv?.scrollToPosition(0)
        }
    }

    /**
     * Binds the flash sale row. An empty goods list posts the row's removal. Otherwise it reports
     * an impression, and only when the content object differs by identity (!==) from the one in
     * the inner RecyclerView's tag does it rebind the header, build or refresh the horizontal
     * goods adapter and restart the countdown. An equal but newly created FlashSalePageInfo still
     * triggers the full rebind.
     */
    private fun convertFlashSale(binding: ItemHomeFlashSaleV2Binding, data: HomeModuleBeanWrapper<*>, position: Int) {
        val baseData = data.moduleContentData
        val moduleData = data.moduleData
        moduleData?.let {
            binding.flashSaleTitleTv.text = moduleData.name
        }
        if (baseData is FlashSalePageInfo) {
            if (baseData.data?.goodsList.isNullOrEmpty()){
                // The removal is posted rather than done here, because changing the adapter while
                // it is binding a row is not allowed by RecyclerView. The flash sale row (view
                // type 5) is removed.
                binding.root.post {
                    mAdapter?.remove(5)
                }
                return
            }
            val activity = this.activity
            (activity as? MainActivity)?.let {
                // The impression is sent on every bind of this row, including binds that then skip
                // the rest because the tag is unchanged.
                TrackerUtils.commonImpression(
                    AppCommon(
                        "homepage",
                        it.screenReferrer,
                        it.uri()
                    ), "flash_sale", "flash_sale",
                    Collections.singletonList(CommonImpressionItem(element_type = "picture",rank = position.toString(), element_name = "flashsale"))
                )

                // A new FlashSaleClickListener is attached on each bind, and the title tap is
                // wired only when hosted by MainActivity.
                binding.flashSaleTitleTv.setOnClickListener(FlashSaleClickListener(it))
            }

            if (binding.recyclerView.tag !== baseData) {
                binding.recyclerView.tag = baseData
                //数据变化后重新设置RecyclerView和adapter
                var adapter = binding.recyclerView.adapter
                binding.dateBean = baseData.data
                // Tapping the row background calls onFlashSaleClick with no goods and no position,
                // which always takes the branch that opens the flash sale page.
                binding.root.setOnClickListener {
                    if (mClickEvent is ClickEvent) {
                        (mClickEvent as ClickEvent).onFlashSaleClick(null, null, null)
                    }
                }
                baseData.data?.let { pageInfo ->
                    pageInfo.goodsList?.let { goodsList ->
                        if (goodsList.isNotEmpty()) {
                            // The inner adapter, its decoration and its scroll listener are
                            // created together once. Later binds only swap the goods list, so no
                            // second decoration or listener is stacked on the same RecyclerView.
                            if (adapter == null) {
                                adapter = QuickAdp<Goods, ItemHomeFlashSaleHorizontalItemBinding>(mContext,
                                    R.layout.item_home_flash_sale_horizontal_item, baseData.data?.goodsList,
                                    mClickEvent) bindData@{ itemHomeFlashSaleHorizontalItemBinding, pos, item, pay ->
                                        item?.let {
                                            it.refreshStatus()    //刷新goods的状态值
                                            itemHomeFlashSaleHorizontalItemBinding.module = it

                                            with(itemHomeFlashSaleHorizontalItemBinding.flashSaleMarketPrice) {
                                                // Assigning flags replaces every other paint flag on
                                                // this TextView with the strike-through flag alone.
                                                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                            }
                                            itemHomeFlashSaleHorizontalItemBinding.position = pos
                                            //需要显示鞋子专用页面的item设置背景色 非鞋子取消背景色
                                            itemHomeFlashSaleHorizontalItemBinding.containerView.setBackgroundColor(if (!it.isShoe) {
                                                Color.TRANSPARENT
                                            } else {
                                                resources.getColor(R.color.color_f6f6f6)
                                            })
                                            // The ratio is written only when it differs, so a
                                            // recycled cell that already has the right shape is
                                            // left alone.
                                            if (itemHomeFlashSaleHorizontalItemBinding.goodsImg.layoutParams
                                                is ConstraintLayout.LayoutParams
                                            ) {
                                                (itemHomeFlashSaleHorizontalItemBinding.goodsImg.layoutParams as (ConstraintLayout.LayoutParams)).apply {
                                                    if (it.isShoe) {
                                                        if (dimensionRatio != SQUARE_RATIO) {
                                                            dimensionRatio = SQUARE_RATIO
                                                        }
                                                    } else {
                                                        if (dimensionRatio != NORMAL_RATIO) {
                                                            dimensionRatio = NORMAL_RATIO
                                                        }
                                                    }
                                                }
                                            }

                                            // The discount badge shows for flash sale goods. Other
                                            // goods show it only from 45 percent off, so kOff 50
                                            // shows it and 30 hides it; a null kOff counts as 0.
                                            if (it.is_flash_sale) {
                                                itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.visibility = View.VISIBLE
                                            } else {
                                                val kOff = it.kOff.get() ?: 0
                                                if (kOff >= 45) {
                                                    itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.visibility = View.VISIBLE
                                                } else {
                                                    itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.visibility = View.GONE
                                                }
                                            }
                                            // The badge text is set whether or not the badge is
                                            // visible.
                                            itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.text = "-" + it.kOff.get() + "%"
                                            // The badge colour comes from the FlashSalePageInfo
                                            // stored in the parent RecyclerView's tag. A colour
                                            // string Color.parseColor rejects, or a tag of another
                                            // type, falls into the catch, which paints the badge
                                            // white. An empty tagBackground leaves the colour the
                                            // recycled view already had.
                                            try {
                                                val bean = binding.recyclerView.tag
                                                (bean as FlashSalePageInfo).run {
                                                    if (!TextUtils.isEmpty(tagBackground)) {
                                                        itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.setBackgroundColor(Color.parseColor(tagBackground))
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                itemHomeFlashSaleHorizontalItemBinding.ftvFavourable?.setBackgroundColor(Color.parseColor("#ffffff"))
                                            }
                                        }
                                        // lastPosition is the goods count, or -1 without data.
                                        // With 6 goods, pos 5 is the last one and gets the view
                                        // more overlay; with no data, -1 - 1 = -2 never matches a
                                        // position.
                                        val lastPosition = (binding.recyclerView.tag as? FlashSalePageInfo)?.data?.goodsList?.size
                                            ?: -1
                                        itemHomeFlashSaleHorizontalItemBinding.isLast = pos == lastPosition - 1

                                        if (pos == lastPosition - 1) {
                                            itemHomeFlashSaleHorizontalItemBinding.shadowTv.apply {
                                                text = String.format(Locale.US,"%s\n%s",this@HomeSortFragment.resources.getString(R.string.app_common_view_more), ">>>")
                                                setVisibilityOnce(View.VISIBLE)
                                            }
                                        } else {
                                            itemHomeFlashSaleHorizontalItemBinding.shadowTv.setVisibilityOnce(View.GONE)
                                        }

                                        (activity as? MainActivity)?.let { activity ->
                                            viewItemShowUtils.addTrackGoodsViewImpression(
                                                RecyclerViewItemShowUtils.ImpressionViewBean(
                                                    view = itemHomeFlashSaleHorizontalItemBinding.root,
                                                    item = item ?: return@bindData,
                                                    activityReferrer = activity.getScreenReferrer(),
                                                    activityUri = activity.uri(),
                                                    source = "homepage",
                                                    resource = "flash_sale",
                                                    viewPosition = pos,
                                                    minVisiblePercent = 1.0f
                                                )
                                            )
                                        }
                                    }

                                val linearLayoutManager = LinearLayoutManager(mContext)
                                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL// 设置为水平布局

                                // Every cell gets a px_20 left gap. The first and last cells get
                                // px_43 on their outer side, mirrored in right-to-left layouts.
                                // The last index is read from the tag at layout time, so it
                                // follows later data updates.
                                binding.recyclerView.addItemDecoration(object :RecyclerView.ItemDecoration() {
                                    override fun getItemOffsets(
                                        outRect: Rect,
                                        view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State
                                    ) {
                                        outRect.left = resources.getDimension(R.dimen.px_20).toInt()
                                        outRect.right = 0
                                        if (parent.getChildAdapterPosition(view) == 0){
                                            if (CommonUtil.isRtl(context)){
                                                outRect.right = resources.getDimension(R.dimen.px_43).toInt()
                                            }else {
                                                outRect.left =  resources.getDimension(R.dimen.px_43).toInt()
                                            }
                                        }
                                        val lastPosition = (parent.tag as? FlashSalePageInfo)?.data?.goodsList?.size?.minus(1) ?: -1
                                        if (parent.getChildAdapterPosition(view) == lastPosition){   //最后一个
                                            if (CommonUtil.isRtl(context)){
                                                outRect.left = resources.getDimension(R.dimen.px_43).toInt()
                                            }else {
                                                outRect.right = resources.getDimension(R.dimen.px_43).toInt()
                                            }
                                        }
                                    }
                                })
                                // Each horizontal scroll step measures the registered goods
                                // impressions again.
                                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                        super.onScrollStateChanged(recyclerView, newState)
                                    }

                                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                        super.onScrolled(recyclerView, dx, dy)
                                        viewItemShowUtils.track()
                                    }
                                })
                                binding.recyclerView.layoutManager = linearLayoutManager
                                binding.recyclerView.adapter = adapter
                                binding.recyclerView.setHasFixedSize(true)
                            } else if (adapter is QuickAdp<*, *>) {
                                baseData.data?.goodsList?.let {
                                    (adapter as QuickAdp<Goods, ItemHomeFlashSaleHorizontalItemBinding>).updateData(
                                        it
                                    )
                                }
                            }
                            //首页闪购刷新倒计时
                            baseData.data?.let {
                                if (it.start != 0L){    //未开始不做刷新
                                    if (it.end == null || it.end != 0L){    //结束时间为0 不作刷新
                                        // Each bind with started data registers the timer observer
                                        // again through updateCountDownText.
                                        updateCountDownText(it, data.moduleData)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a main banner row. With no banners, it finds this module's row by view type 1 and
     * isSameType and posts its removal. Otherwise it reports impressions on every bind. When the
     * banner list differs from the carousel's tag, it sets up the carousel on first use, resizes
     * it to the module's aspect ratio and loads the image URLs. The tag check uses !=, that is
     * list equality, so a new but equal list skips the reload.
     */
    private fun convertBanner(binding: ItemHomeBannerBinding, data: HomeModuleBeanWrapper<*>, position: Int) {
        val moduleContentData = data.moduleContentData
        if (moduleContentData !is BannerModuleData) return
        val isEmptySourceData = moduleContentData.banner.isNullOrEmpty()
        val bannerGuide = binding.vpHomeBannerGuide
        //无数据时移除banner模块
        if (isEmptySourceData) {
            // Returns whether or not a row was found, and no removal is posted when this module's
            // row is not in the list.
            mAdapter?.mDataList?.let { dataList ->
                var index = -1
                for (i in 0 until dataList.size) {
                    val itemData = dataList[i].mData
                    if (itemData is HomeModuleBeanWrapper<*> && dataList[i].mViewType == 1 && isSameType(itemData, data)) {
                        index = i
                        break
                    }
                }
                if (index != -1) {
                    // The index is captured now but used inside the post, so the row at that index
                    // is removed after the bind pass ends.
                    binding.root.post { mAdapter?.removeByIndex(index); mAdapter?.notifyItemRemoved(index) }
                }
                return
            }
            return
        }
        // The tag holds the banner list from the last update (set below, after update). When it
        // is unchanged, resizing and reloading are skipped. A null tag marks the first bind of this view.
        val mTag = bannerGuide.tag
        val banner = moduleContentData.banner
        if (null != banner) {
            // One banner is reported as activity_banner and several as main_banner, with 1-based
            // ranks. Ids join the module identifier and the position, so with identifier X the
            // second banner's id is X_2, followed by ?m_jump=… when its href carries that
            // parameter.
            if (banner.size == 1) {
                (activity as? MainActivity)?.let { activity ->
                    //曝光
                    val identifierId =
                        getRealIdWithHref(banner[0].href ?: "", data.moduleData?.identifier.orEmpty() + "_" + "1")
                    TrackerUtils.commonImpression(
                        AppCommon("homepage", activity.screenReferrer, activity.uri()),
                        "activity_banner", "activity_banner",
                        listOf(
                            CommonImpressionItem(
                                identifierId, banner[0].url,
                                "1", "activitybanner", "picture"
                            )
                        )
                    )
                }
            } else if (banner.size > 1) {
                val tempList = mutableListOf<CommonImpressionItem>()
                banner.forEachWithIndex { index, item ->
                    val identifierId =
                        getRealIdWithHref(item.href ?: "", data.moduleData?.identifier.orEmpty() + "_" + (index + 1))
                    tempList.add(
                        CommonImpressionItem(
                            identifierId, item.url,
                            (index + 1).toString(), "mainbanner", "picture"
                        )
                    )
                }
                (activity as? MainActivity)?.let { activity ->
                    //曝光
                    TrackerUtils.commonImpression(
                        AppCommon("homepage", activity.screenReferrer, activity.uri()),
                        "main_banner",
                        "main_banner",
                        tempList
                    )
                }
            }
        }
        //不等于轮播数据,则改变bannerGuide
        if (mTag != moduleContentData.banner) {
            if (mTag == null) {
                // First bind only: the 3000 ms interval, the image loader and the click listener
                // are installed once on this view.
                bannerGuide.setDelayTime(3000)
                bannerGuide.setImageLoader(object : ImageLoader() {
                    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                        // The loader receives the URL strings passed to update below, which is
                        // why it can cast the path to String.
                        Glide.with(bannerGuide)
                            .load(path as String)
                            .into(imageView)
                    }
                })
                bannerGuide.setOnBannerListener(object : OnBannerListener {
                    override fun OnBannerClick(position: Int) {
                        // Tracking reads the banner list captured at first setup. Routing below
                        // reads the current tag, so it follows the latest update.
                        val banner = (moduleContentData as BannerModuleData).banner
                        // Positions past the end of the captured list skip tracking; the routing
                        // below has its own bounds check.
                        if (null != banner && position < banner.size) {
                            if (banner.size == 1) {
                                //点击统计
                                AnalyticsAssistUtil.logEvent("click_hp_activitybanner_$position")
                                (activity as? MainActivity)?.let { activity ->
                                    val identifierId = getRealIdWithHref(
                                        banner[position].href ?: "",
                                        data.moduleData?.identifier.orEmpty() + "_" + (position + 1)
                                    )
                                    TrackerUtils.commonClick(
                                        AppCommon("homepage", activity.screenReferrer, activity.uri()),
                                        CommonClick(
                                            "activitybanner", "homepage", banner[position].event,
                                            "activity_banner", "activity_banner",
                                            identifierId, "banner", null, "${position + 1}"
                                        )
                                    )
                                }
                            } else if (banner.size > 1) {
                                AnalyticsAssistUtil.logEvent("click_hp_mainbanner_$position")
                                (activity as? MainActivity)?.let { activity ->
                                    val identifierId = getRealIdWithHref(
                                        banner[position].href ?: "",
                                        data.moduleData?.identifier.orEmpty() + "_" + (position + 1)
                                    )
                                    TrackerUtils.commonClick(
                                        AppCommon("homepage", activity.screenReferrer, activity.uri()),
                                        CommonClick(
                                            "mainbanner", "homepage", banner[position].event,
                                            "main_banner", "main_banner",
                                            identifierId, "banner", null, "${position + 1}"
                                        )
                                    )
                                }
                            }
                        }
                        // Routing uses the tag, so it follows the list loaded by the latest
                        // update. Entries that are not CommonExtraData do nothing.
                        bannerGuide.tag?.let {
                            if (it is List<*> &&
                                position < it.size &&
                                it[position] is CommonExtraData
                            ) RouteManager.parseIntentHref(
                                mContext,
                                it[position] as CommonExtraData
                            )
                        }
                    }
                })
            }
            // Example: a 750 x 300 module gives ratio 0.4, so on a 1080 px wide screen the banner
            // is 432 px tall. The indicator is hidden only when that height is at most px_200.
            moduleContentData.size?.let { size ->
                val ratio = size.height.toFloat() / size.width  //每个模块高宽比
                bannerGuide.resize(ratio)  //按宽高比改变bannerGuide
                if (ratio * KUIUtils.getScreenW() <= resources.getDimension(R.dimen.px_200)) {  //高度不超过px_200时隐藏bannerGuide底部index
                    bannerGuide.setIndicatorVisibility(View.GONE)
                } else {
                    // When the height is large enough, the indicator appears only for more than
                    // one banner.
                    bannerGuide.setIndicatorVisibility(if (moduleContentData.banner?.size!! > 1) View.VISIBLE else View.GONE)
                }
            }

            moduleContentData.banner?.let { banners ->
                bannerGuide.update(
                    banners.map { it.url }
                )
                // The tag is set after update, so it holds the exact list now shown, which the
                // next bind and the click router compare against.
                bannerGuide.tag = banners
            }
        }

    }

    /**
     * Binds the horizontal navigation strip, whose content must be a List. An empty list posts
     * removal of view type 2. The first bind builds the adapter and a gradient underline
     * decoration and reports impressions, so impressions are sent once per view. Later binds
     * replace the data only when every entry is CommonExtraData.
     */
    private fun convertNavigation(binding: ItemHomeSecondaryNavigationBinding, data: HomeModuleBeanWrapper<*>, position: Int) {
        val moduleContentData = data.moduleContentData
        if (moduleContentData !is List<*>) return
        //无数据时隐藏
        if (moduleContentData.isEmpty()) {
            binding.root.post {
                // The navigation row (view type 2) is removed after the current bind pass finishes.
                mAdapter?.remove(2)
            }
            return
        }
        // The inner adapter and decoration are created only on the first bind. Later binds replace
        // the data (replaceAll below).
        if (binding.secondaryNavRv.adapter == null) {
            val adp: RecyclerAdapter<Any?>
            //添加统计
            val tempList = mutableListOf<CommonImpressionItem>()
            for (index in 0 until moduleContentData.size) {
                val extraData = moduleContentData[index]
                if (extraData is CommonExtraData) {
                    // Navigation ids use an empty base, so each id is the m_jump part of the href
                    // or an empty string.
                    val identifierId = getRealIdWithHref(extraData.href ?: "", "")
                    tempList.add(CommonImpressionItem(identifierId, extraData.url, "${index + 1}", "multientrance_new", "picture"))
                }
            }
            (activity as? MainActivity)?.let { activity ->
                //曝光
                TrackerUtils.commonImpression(
                    AppCommon("homepage", activity.screenReferrer, activity.uri()),
                    "multi_entrancenew",
                    "multi_entrancenew",
                    tempList
                )
            }
            // Each entry binds a title whose tap routes through the entry's href.
            adp = object : RecyclerAdapter<Any?>(
                mContext,
                moduleContentData,
                intArrayOf(R.layout.item_home_nav_v4)
            ) {

                override fun getItemViewType(position: Int): Int {
                    // All entries use the single layout given below.
                    return 0
                }

                override fun convert(holder: RecyclerAdapterHelper?, data: Any?) {
                    if (data is CommonExtraData) {
                        holder?.setText(R.id.tvHomeNavTitle, data.title)
                        holder?.getView<View>(R.id.tvHomeNavTitle)?.setOnClickListener {
                            RouteManager.parseIntentHref(mContext, data)
                        }
                    }
                }
            }
            binding.secondaryNavRv.setHasFixedSize(true)
            val manager = LinearLayoutManager(mContext)
            binding.secondaryNavRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Draws a gradient bar under each visible child, running from transparent at the
                // child's center to the fixed colour given below. While item 0 is fully visible,
                // only the first child gets the bar; after scrolling, every visible child gets
                // one. The gradient end falls back to x 0 when the bar's right edge reaches the
                // screen width.
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    var startIndex = 2
                    val childCount = parent.childCount
                    for (i in 0 until childCount) {
                        val view = parent.getChildAt(i)
                        val layoutManager = parent.layoutManager as LinearLayoutManager
                        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                        val mGradient: LinearGradient?
                        mPaint.color = Color.GREEN
                        val centerX = view.x * 1f + view.width / 2f
                        // The bar spans 60 rp on each side of the child's center, shifted 1 px
                        // left, and lies between y 24 rp and 28 rp.
                        val left = centerX - KUIUtils.rpSize(60) - KUIUtils.px(1)
                        val right = centerX + KUIUtils.rpSize(60) - KUIUtils.px(1)
                        mGradient = LinearGradient(
                            centerX,
                            0f,
                            if (startIndex == 0
                                || right >= KUIUtils.getScreenW()
                            ) 0f else centerX + KUIUtils.rpSize(60),
                            0f,
                            Color.TRANSPARENT,
                            0xFFFFA143.toInt(),
                            Shader.TileMode.CLAMP
                        )
                        mPaint.shader = mGradient
                        val rectF = RectF(left, KUIUtils.rpSize(24).toFloat(), right, KUIUtils.rpSize(28).toFloat())
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            if (i == 0) {
                                c.drawRoundRect(rectF, 20f, 20f, mPaint)
                                startIndex = 1
                            }
                        } else {
                            c.drawRoundRect(rectF, 20f, 20f, mPaint)
                            startIndex = 1
                        }
                    }
                }

                // Gaps: 12 rp before the first item, 8 rp before every other item, and 12 rp after
                // the last. With 5 items, item 4 gets a right gap of 12 rp and the others 0.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val index: Int = parent.getChildLayoutPosition(view)
                    outRect.left = if (index == 0) KUIUtils.rpSize(12) else KUIUtils.rpSize(8)
                    outRect.right = if (index == (parent.adapter?.itemCount ?: 0) - 1) KUIUtils.rpSize(12) else KUIUtils.rpSize(
                        0
                    )
                }
            })
            manager.orientation = LinearLayoutManager.HORIZONTAL
            binding.secondaryNavRv.layoutManager = manager
            binding.secondaryNavRv.adapter = adp
            // Keeps up to 10 offscreen item views in the view cache instead of sending them to the
            // recycled pool.
            binding.secondaryNavRv.setItemViewCacheSize(10)
        } else {
            // Only a list made entirely of CommonExtraData is passed to replaceAll; a mixed list
            // leaves the current entries.
            val secAdp = when {
                moduleContentData.all { it is CommonExtraData } -> moduleContentData
                else -> null
            }
            secAdp?.let { data ->
                (binding.secondaryNavRv.adapter as? RecyclerAdapter<Any?>)?.replaceAll(data)
            }
        }
    }

    /**
     * Binds the top picks row: the title, an impression on each bind, and a 3-column goods grid
     * whose adapter is built once and updated later. Work beyond the impression runs only when the
     * content object differs by identity from the one in the grid's tag. The change button
     * requests a new batch and spins its icon until topPicksLiveData answers; it is ignored while
     * isTopPicksDataLoading is true.
     */
    private fun convertTopPicks(vb: ItemHomeTopPicksBinding, data: HomeModuleBeanWrapper<*>, i: Int) {

        vb.topPicksContentRv.also { rv ->
            val adapter = rv.adapter
            val configModuleData = data.moduleData
            configModuleData?.also { moduleData ->
                vb.topPicksTitleTv.text = moduleData.name
            }
            data.moduleContentData?.also { moduleContentData ->
                if (moduleContentData !is TopPicksModuleData) {
                    // Content that is not TopPicksModuleData leaves the title bound and does
                    // nothing else.
                    return@also
                }
                val context = activity
                if (context is MainActivity) {
                    TrackerUtils.commonImpression(
                        AppCommon("homepage", context.screenReferrer, context.uri()),
                        "top_picks",
                        "top_picks",
                        listOf(
                            CommonImpressionItem(rank = i.toString(), element_type = "picture", element_name = "change")
                        )
                    )
                }
                // The removal is posted so it runs after the current bind pass instead of changing
                // the adapter mid-bind; it removes the top picks row (view type 3).
                if (moduleContentData.goods_list.isNullOrEmpty()) {
                    // no goods: drop the top picks row from the list
                    vb.root.post { (mAdapter?.remove(3)) }

                } else {
                    if (vb.topPicksContentRv.tag !== moduleContentData) {
                        vb.topPicksContentRv.tag = moduleContentData
                        if (adapter == null) {
                            rv.setHasFixedSize(true)
                            val quickAdp = QuickAdp(
                                mContext,
                                R.layout.item_top_picks_goods,
                                moduleContentData.goods_list,
                                mClickEvent
                            ) { itemBinding: ItemTopPicksGoodsBinding, position: Int, item: Goods?, payloads: Boolean ->
                                if (item !is Goods) return@QuickAdp
                                item.refreshStatus()
                                itemBinding.module = item
                                itemBinding.position = position
                                // clickArea 0 marks these cells as top picks, which
                                // middleGoodsClick and topPicksGoodsClick map to the toppicks
                                // event name.
                                itemBinding.clickArea = 0
                                if (context is MainActivity) {
                                    val impressionViewBean =
                                        RecyclerViewItemShowUtils.ImpressionViewBean(
                                            itemBinding.root,
                                            item,
                                            context.screenReferrer,
                                            context.uri(),
                                            "homepage",
                                            "top_picks",
                                            position,
                                            1.0f
                                        )

                                    // Each bound cell registers for impression, with full
                                    // visibility required.
                                    viewItemShowUtils.addTrackGoodsViewImpression(impressionViewBean)
                                }
                                itemBinding.goodsImg.apply {
                                    (this.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                                        // The current height is read for comparison. layoutParams
                                        // is reassigned only on a change, because setting layout
                                        // params requests a new layout.
                                        val currentHeight = this.height

                                        // shoes use a square image, other goods the fixed item height
                                        if (item.isShoe) {
                                            if (currentHeight != mMiddleGoodsTargetWidth) {
                                                this.height = mMiddleGoodsTargetWidth
                                                itemBinding.goodsImg.layoutParams = this
                                            }
                                        } else {
                                            val height =
                                                this@HomeSortFragment.resources.getDimension(R.dimen.px_432).toInt()
                                            if (currentHeight != height) {
                                                this.height = height
                                                itemBinding.goodsImg.layoutParams = this
                                            }
                                        }


                                    }
                                }
                            }
                            // The layout manager and decoration are set in the same branch as the
                            // adapter, so each is added once per RecyclerView.
                            rv.layoutManager = GridLayoutManager(mContext, topPicksSpanCount)
                            rv.addItemDecoration(TopPickItemDecoration(topPicksSpanCount, mContext))
                            rv.adapter = quickAdp
                        } else {
                            if (adapter is QuickAdp<*, *>) {
                                moduleContentData.also {
                                    val dateList = it.goods_list
                                    if (dateList == null) {
                                        return@also
                                    }
                                    (adapter as? QuickAdp<*, *>)?.let { itemAdp ->
                                        if (!itemAdp.mDataList.containsAll(dateList)) {
                                            itemAdp.updateData(dateList)
                                            viewItemShowUtils.track()
                                        }
                                    }

                                }
                            }
                        }
                        // The listener is set only when the tag changes, and it captures this
                        // bind's module config for the next request.
                        vb.topPicksChangeIv.setOnClickListener {
                            if (mHomeVM?.isTopPicksDataLoading == false) {
                                AnalyticsAssistUtil.logEvent("click_hp_toppicks_change")
                                if (context is MainActivity) {
                                    TrackerUtils.commonClick (
                                        AppCommon("homepage", context.screenReferrer, context.uri()),
                                        CommonClick (
                                            "change",
                                            "homepage",
                                            null,
                                            "top_picks",
                                            "top_picks",
                                            null,
                                            "button",
                                            null,
                                            null
                                        )
                                    )
                                }
                                // The tapped view is stored so that starting and later stopping
                                // the rotation act on the same icon.
                                tgtView = it
                                showRotationAnim(true)
                                mStartTime = System.currentTimeMillis()
                                mHomeVM?.getIndexTopPicksInfo(configModuleData, mStartTime)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the title and, when the content is a Boolean, shows or hides the whole row. Any other
     * content leaves the visibility as it was.
     */
    private fun convertBestSellingTitle(vb: ItemHomeBestSellingTitleBinding, data: HomeModuleBeanWrapper<*>, i: Int) {
        data.moduleData?.also {
            vb.bestSellingTitleTv.text = it.name
        }
        data.moduleContentData?.also {
            if (it !is Boolean) {
                return@also
            }
            vb.root.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Binds the daily recommend row. Each time the SaleListData object differs by identity from
     * the tag, a new horizontal adapter is built and set, the single RecommendItemDecoration is
     * replaced and a scroll listener is added. The same object skips all of this.
     */
    private fun convertRecommend(vb: ItemHomeDailyRecommendedBinding, data: HomeModuleBeanWrapper<*>, i: Int) {

        data.moduleData?.also {
            vb.dailyRecTitleTv.text = it.name
        }
        data.moduleContentData?.also { itContent ->
            if (itContent !is SaleListData) {
                return@also
            }
            val context = activity

            if (vb.dailyRecContentRv.tag !== itContent) {
                vb.dailyRecContentRv.tag = itContent
                val quickAdp = QuickAdp(mContext, R.layout.item_home_middle_goods, itContent.goodsList, mClickEvent) { itemBinding: ItemHomeMiddleGoodsBinding, position: Int, item: Goods?, payloads: Boolean ->
                    if (item is Goods) {
                        item.refreshStatus()
                        itemBinding.module = item
                        itemBinding.position = position
                        // clickArea 1 selects the dailyrecom event name in the click handlers.
                        itemBinding.clickArea = 1
                        val params = itemBinding.goodsImg.layoutParams
                        // shoes use a square image ratio, other goods the normal one
                        (params as? ConstraintLayout.LayoutParams)?.apply {
                            val currentRatio: String? = this.dimensionRatio
                            if (item.isShoe) {
                                if (currentRatio != SQUARE_RATIO) {
                                    this.dimensionRatio = SQUARE_RATIO
                                }
                            } else {
                                if (currentRatio != NORMAL_RATIO) {
                                    this.dimensionRatio = NORMAL_RATIO
                                }
                            }
                        }

                        if (context is MainActivity) {
                            val impressionViewBean = RecyclerViewItemShowUtils.ImpressionViewBean(
                                itemBinding.root,
                                item,
                                context.screenReferrer,
                                context.uri(),
                                "homepage",
                                "daily_recommanded",
                                position,
                                1.0f
                            )
                            viewItemShowUtils.addTrackGoodsViewImpression(impressionViewBean)
                        }

                    }
                }
                vb.dailyRecContentRv.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(mContext);
                // Removing index 0 first keeps a single decoration, since this branch can run many
                // times for the same view.
                if (vb.dailyRecContentRv.itemDecorationCount > 0) {
                    vb.dailyRecContentRv.removeItemDecorationAt(0)
                }
                vb.dailyRecContentRv.addItemDecoration(RecommendItemDecoration(vb.dailyRecContentRv))
                vb.dailyRecContentRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {


                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }


                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Scrolling the strip measures goods impressions again.
                        viewItemShowUtils.track()
                    }

                })
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                vb.dailyRecContentRv.layoutManager = layoutManager


                vb.dailyRecContentRv.adapter = quickAdp
            }
        }
    }

    /**
     * Passes the type 11 row to HomeBestSellingTabCategoryHelper, which is created with the first
     * binding seen here and reused afterwards. When mContext is not a FragmentActivity or the
     * tracker is null, no helper exists and the row gets no data.
     */
    private fun convertTabBestSelling(vb: ItemHomeTabBestSellingBinding, data: Any?) {
        if (mBestSellingHelper == null) {
            if (mContext is FragmentActivity){
                mBestSellingHelper = mRecyclerViewItemShowUtils?.let {
                    HomeBestSellingTabCategoryHelper(this, vb, it)
                }
            }
        }
        mBestSellingHelper?.convertData(data)

    }

    /**
     * Binds the two-column half banner grid. An empty banner list posts removal of view type 8.
     * The first bind builds the adapter with HalfBannerItemBinder, adds the decoration and reports
     * activity_banner impressions; later binds only update the data, so impressions are sent once
     * per view.
     */
    private fun convertHalfBanner(vb: ItemHomeHalfBannerBinding, data: HomeModuleBeanWrapper<*>, i: Int) {
        data.moduleContentData?.also { itContent ->
            if (itContent !is BannerModuleData) {
                return@also
            }
            val banner = itContent.banner
            if (banner.isNullOrEmpty()) {
                // no banners: drop the half-banner row from the list
                vb.root.post {mAdapter?.remove(8)}
            } else {
                val adapter = vb.halfBannerContainer.adapter
                if (adapter == null) {
                    // The item binder is built with this bind's content and wrapper. Later binds
                    // call updateData and do not rebuild it.
                    val quickAdp = QuickAdp<CommonExtraData, ItemHomeHalfBannerItemLayoutV4Binding>(mContext, R.layout.item_home_half_banner_item_layout_v4, itContent.banner, mClickEvent, itemInit = HalfBannerItemBinder(this, itContent, data))
                    vb.halfBannerContainer.apply {
                        layoutManager = GridLayoutManager(this.context, 2)
                        if (vb.halfBannerContainer.itemDecorationCount > 0) {
                            vb.halfBannerContainer.removeItemDecorationAt(0)
                        }
                        addItemDecoration(HalfBannerItemDecoration(2, mContext))
                        this.adapter = quickAdp
                        val commonImpressionList = mutableListOf<CommonImpressionItem?>()
                        // Ids are identifier_index followed by the href's m_jump part. A null
                        // identifier becomes an empty base, so the first id starts with _1.
                        itContent.banner?.forEachWithIndex { index, item ->
                            CommonImpressionItem(
                                getRealIdWithHref(item.href ?: "", "${data.moduleData?.identifier ?: ""}_${index + 1}"),
                                item.url,
                                (index + 1).toString(),
                                "activitybanner",
                                "picture"
                            ).also {
                                commonImpressionList.add(it)
                            }
                        }

                        val context = activity
                        if (context is MainActivity) {
                            TrackerUtils.commonImpression(
                                AppCommon("homepage", context.screenReferrer, context.uri()),
                                "activity_banner",
                                "activity_banner",
                                commonImpressionList
                            )
                        }
                    }
                } else {
                    if (adapter is QuickAdp<*, *>) {
                        itContent.banner?.also {
                            (adapter as? QuickAdp<*, *>)?.updateData(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the keyword row from HomeKeyWords, read through with: an optional banner made from the
     * first banner entry, and a two-column keyword grid. The banner keeps a CommonExtraData copy
     * for the tap handler. Any exception while building it is swallowed, leaving bindData null, in
     * which case a tap does nothing. Impressions for the banner and the words are sent on every
     * bind.
     */
    private fun convertKeyWords(binding: ItemHomeKeyWordsBinding, baseData: HomeKeyWords) = with(baseData) {
        var bindData: CommonExtraData? = null
        val data = if (banner.isNullOrEmpty()) {
            binding.clBannerContainer.visibility = View.GONE
            null
        } else {
            binding.clBannerContainer.visibility = View.VISIBLE
            banner?.firstOrNull()
        }
        try {
            data?.let {
                // Without an image URL, the banner is filled with bgColor, or with gray when that
                // colour cannot be parsed.
                if (it.url.isNullOrEmpty()) {
                    (binding.ivRightBanner).setBackgroundColor(
                        CommonUtil.parseColor(
                            it.bgColor,
                            Color.GRAY
                        )
                    )
                } else {
                    PictureUtil.loadImageNoRoundCorner(
                        mContext,
                        UrlUtil.refactorUrl(it.url),
                        binding.ivRightBanner
                    )
                }
                // Rebuilds the banner as a CommonExtraData with only the routing and display
                // fields filled; the nulls are fields this row does not supply.
                bindData = CommonExtraData(
                    it.active,
                    null,
                    it.event,
                    null,
                    null,
                    null,
                    it.href,
                    it.id,
                    it.title,
                    it.type,
                    it.url,
                    it.route_sn,
                    null,
                    null,
                    it.bgColor,
                    it.docTitle,
                    it.subtitle
                )
                val tContext = activity
                if (tContext is MainActivity) {
                    val realId = getRealIdWithHref(bindData?.href ?: "", "")
                    TrackerUtils.commonImpression(
                        AppCommon(
                            "homepage",
                            tContext.screenReferrer, tContext.uri()
                        ),
                        "keyword_banner",
                        "keyword_banner",
                        listOf(
                            CommonImpressionItem(
                                realId,
                                it.url,
                                "1",
                                "keywordbanner",
                                "picture"
                            )
                        )
                    )
                }
                binding.tvMainTitle.text = it.docTitle ?: ""
            }
        } catch (e: Exception) {
        }
        size?.let {
            // The banner is as wide as the screen minus px_43 on each side, with its height
            // derived from the module's width_height string; for example, a 1080 px screen with
            // px_43 at 40 px gives 1000 px.
            val defaultWidth =
                CommonUtil.getScreenWidth() - resources.getDimension(R.dimen.px_43).toInt() * 2
            binding.ivRightBanner.resize(
                defaultWidth,
                "${it.width}_${it.height}"
            )
            (binding.ivRightBanner.layoutParams.height).let { height ->
                (binding.tvMainTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The title sits 20 percent of the way down the banner, so a 300 px tall
                    // banner gives a 60 px top margin.
                    topMargin = (height * 0.2f).toInt()
                    binding.tvMainTitle.layoutParams = this
                }
            }
        }
        // The listener reads bindData when tapped, so it uses the value from this bind.
        binding.clBannerContainer.setOnClickListener { mClickEvent?.onKeyWordsBannerClick(bindData) }
        // Null keyword entries are skipped in the impression list, but the rank still counts them,
        // so each rank matches the grid position.
        keyWordList?.takeIf { it.isNotEmpty() }?.let {
            val impList = arrayListOf<CommonImpressionItem>()
            it.forEachWithIndex { i, item ->
                item?.let {
                    impList.add(
                        CommonImpressionItem(
                            getRealIdWithHref(it.href ?: "", ""),
                            it.word,
                            "${i + 1}",
                            "keyword",
                            "text"
                        )
                    )
                }
            }
            val tContext = activity
            if (tContext is MainActivity) {
                TrackerUtils.commonImpression(
                    AppCommon(
                        "homepage",
                        tContext.screenReferrer, tContext.uri()
                    ),
                    "keyword_words",
                    "keyword_words",
                    impList
                )
            }
        }
        // The grid adapter and decoration are created once. Later binds push the new keyword list
        // through updateData, and a null list leaves the old one.
        if (binding.rvKeyWordsContainer.adapter == null) {
            val keyWordsAdapter = QuickAdp(
                mContext, layoutResId = R.layout.item_key_words_detail, values = keyWordList,
                itemInit = keyWordsItemBinder()
            )
            with(binding.rvKeyWordsContainer) {
                layoutManager = GridLayoutManager(mContext, keyWordsSpanCount)
                adapter = keyWordsAdapter
                addItemDecoration(
                    GridItemDecoration(
                        mContext,
                        CommonUtil.getDimension(R.dimen.px_10).toInt(),
                        CommonUtil.getDimension(R.dimen.px_10).toInt()
                    )
                )
            }
        } else {
            keyWordList?.let {
                (binding.rvKeyWordsContainer.adapter as? QuickAdp<*, *>)?.also { keyAdp ->
                    (keyAdp as? QuickAdp<KeyWord, *>)?.updateData(it)
                }
            }
        }
    }

    /** Binds one keyword of the keyword grid; a tap routes through the keyword's href. */
    private fun keyWordsItemBinder(): (ItemKeyWordsDetailBinding, Int, KeyWord?, Boolean) -> Unit =
        { itemBinding, position, item, _ ->
            itemBinding.tvWord.text = item?.word ?: ""
            itemBinding.root.setOnClickListener {
                // A tap turns the KeyWord into a CommonExtraData with only href, url and title. A
                // null item passes null, which onKeyWordsWordsClick ignores.
                mClickEvent?.onKeyWordsWordsClick(item?.let { CommonExtraData(href = it.href, url = it.url, title = it.word) }, position)
            }
        }

    /**
     * Binds the one-with-three row: a banner carousel above a pager of three-goods pages. When the
     * content is BannerModuleData with both banners and products, both parts are bound and the
     * function returns. In every other case, including content of another type, the labelled block
     * ends, and the view type 9 row whose wrapper passes isSameType is removed after the bind
     * pass.
     */
    private fun converOneWithThree(binding: ItemHomeOneWithThreeBinding, wrapper: HomeModuleBeanWrapper<*>, position: Int) {
        run banner@ {
            (wrapper.moduleContentData as? BannerModuleData)?.run {
                if (banner.isNullOrEmpty() || productsList.isNullOrEmpty()) {
                    return@banner
                }
                val identifier = wrapper.moduleData?.identifier
                convertOneThreeBanner(binding, this, identifier)
                convertOneThreeGoods(this, binding, wrapper.moduleData?.identifier)
            }
            // Reached only after both parts are bound, so the removal below is skipped.
            return
        }
        // banner or goods missing: look up this module's row in the list
        mAdapter?.mDataList?.let {
            var fetchIndex = -1
            for ((i, item) in it.withIndex()) {
                // view type 9 is the one-with-three row
                if (item.mData is HomeModuleBeanWrapper<*> && item.mViewType == 9) {
                    if ((item.mData as HomeModuleBeanWrapper<*>).isSameType(wrapper)) {
                        fetchIndex = i
                        break
                    }
                }
            }
            if (fetchIndex != -1) {
                binding.root.post {
                    mAdapter?.run {
                        removeByIndex(fetchIndex)
                        notifyItemRemoved(fetchIndex)
                    }
                }
            }
        }
    }

    /**
     * Splits productsList into pages of three and shows them in a horizontal pager that snaps one
     * page at a time. Only a non-empty list whose size is a multiple of three is shown; for 7
     * goods nothing changes and the pager keeps its previous pages. The adapter, layout manager,
     * decoration, snap helper and scroll listener are set up on the first bind, and later binds
     * replace the pages.
     */
    private fun convertOneThreeGoods(baseData: BannerModuleData, binding: ItemHomeOneWithThreeBinding,
                                     identifier: String? = "") {
        baseData.productsList?.let {
            if (it.isNotEmpty() && it.size % 3 == 0) {
                binding.vpHomeCvGoods.run {
                    // split the goods into pages of three
                    val pages = ArrayList<List<Goods>>(3)
                    // Example: 6 goods make two pages, holding indices 0 to 2 and 3 to 5.
                    for (page in 0 until it.size / 3) {
                        val group = ArrayList<Goods>()
                        val start = page * 3
                        var end = start + 3
                        if (end > it.size) {
                            end = it.size - 1
                        }
                        if (start <= end) {
                            group.addAll(it.subList(start, end))
                        }
                        pages.add(group)
                    }
                    if (adapter == null) {
                        adapter = oneThreeGoodsAdapter(
                            activity,
                            pages, mContext, pages, intArrayOf(R.layout.fragment_one_three_v4),
                            bindItemClick = this@HomeSortFragment, bindItemBinding = binding
                        )
                        layoutManager = LinearLayoutManager(this@HomeSortFragment.context, RecyclerView.HORIZONTAL, false)
                        addItemDecoration(OneThreeGoodsItemDecoration(3, mContext))
                        // PagerSnapHelper throws when the RecyclerView already has an
                        // OnFlingListener, so the listener is cleared before attaching.
                        PagerSnapHelper().also { p ->
                            onFlingListener = null
                            p.attachToRecyclerView(this)
                        }
                        binding.vpHomeCvGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                viewItemShowUtils.track()
                            }

                            // Impressions are measured on scroll steps and on state changes, so
                            // the page that snapping settles on is also checked.
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                viewItemShowUtils.track()
                            }
                        })
                    } else {
                        (adapter as? RecyclerAdapter<List<Goods>>)?.replaceAll(pages)
                    }
                }
            }
        }
    }

    /** The one-plus-three goods pager: each page shows three goods; a tap opens the tapped goods. */
    private fun oneThreeGoodsAdapter(activity: FragmentActivity?, data: List<List<Goods>>, context: Context,
                                     list: List<List<Goods>>, layoutIds: IntArray, bindItemClick: HomeSortFragment,
                                     bindItemBinding: ItemHomeOneWithThreeBinding): RecyclerAdapter<List<Goods>> =
        object : RecyclerAdapter<List<Goods>>(context, list, layoutIds) {
            // Fills the three cells of a page. A page with fewer goods makes the missing cells
            // INVISIBLE, so the others keep their place. The page index comes from a lookup in
            // data, and a tap passes the overall position page * 3 + cell: page 1, cell 2 gives 5.
            override fun convert(helper: RecyclerAdapterHelper, item: List<Goods>) {
                val cells = intArrayOf(R.id.one_three_goods_1, R.id.one_three_goods_2, R.id.one_three_goods_3)
                val page = data.indexOf(item)
                for (i in cells.indices) {
                    val cell = helper.getView<View>(cells[i])
                    val goods = item.getOrNull(i)
                    cell.visibility = if (goods == null) View.INVISIBLE else View.VISIBLE
                    goods ?: continue
                    goods.refreshStatus()
                    PictureUtil.loadImageNoDefault(context, UrlUtil.refactorUrl(goods.goods_thumb), cell.findViewById(R.id.one_three_goods_img))
                    cell.findViewById<TextView>(R.id.one_three_goods_price).text = goods.kShopPrice.get()
                    cell.setOnClickListener {
                        bindItemClick.mClickEvent?.onOneWithThreeClick(context, goods, page * 3 + i, it)
                    }
                }
            }
        }

    /**
     * Sets up the one-with-three carousel once per view, and reloads it when the banner list
     * differs from the tag by equality. The click listener routes and reports using whatever list
     * the tag holds at tap time, with ids built from identifier and the 1-based position.
     * Impressions are sent only when the list changes, not on every bind.
     */
    private fun convertOneThreeBanner(binding: ItemHomeOneWithThreeBinding, baseData: BannerModuleData,
                                      identifier: String? = "") {
        with(binding.vpHomeBannerGuide) {
            if (tag != baseData.banner) {
                if (tag == null) {
                    setDelayTime(3000)
                    setImageLoader(BannerImageLoader(this))
                    setOnBannerListener(object : OnBannerListener {
                        override fun OnBannerClick(i: Int) {
                            // Taps past the end of the tag list, or on entries that are not
                            // CommonExtraData, are ignored.
                            val localCommonExtra = tag
                            if (localCommonExtra !is List<*> || i >= localCommonExtra.size) return
                            (localCommonExtra[i] as? CommonExtraData)?.also {
                                RouteManager.parseIntentHref(mContext, it)
                                it.also { data ->
                                    val tContext = activity
                                    if (tContext is MainActivity) {
                                        // The identifier is inserted through a string template, so
                                        // a null identifier yields ids such as null_2.
                                        val realId = getRealIdWithHref(data.href ?: "", "${identifier}_${i + 1}")
                                        TrackerUtils.commonClick(
                                            AppCommon(
                                                "homepage",
                                                tContext.screenReferrer, tContext.uri()
                                            ),
                                            CommonClick(
                                                "oneplusthreebanner",
                                                "homepage", data.event,
                                                "oneplusthree_banner",
                                                "oneplusthree_banner", realId, "banner",
                                                null, "${(i + 1)}"
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    })
                }
                baseData.size?.also {
                    val aspectRatio = it.height.toFloat() / it.width.toFloat()
                    resize(aspectRatio)
                    // The indicator test uses the banner width after px_43 margins on both sides:
                    // a 0.5 ratio on a 1080 px screen with 40 px margins gives 500 px, which is
                    // compared against px_200.
                    if ((KUIUtils.getScreenW() - mContext.resources.getDimension(R.dimen.px_43) * 2) * aspectRatio <= this@HomeSortFragment.resources.getDimension(R.dimen.px_200)) {
                        setIndicatorVisibility(View.GONE)
                    } else {
                        setIndicatorVisibility(if ((baseData.banner?.size ?: 0) > 1) View.VISIBLE else View.GONE)
                    }
                }
                baseData.banner?.also {
                    update(it.map { item -> item.url })
                    // setTag stores the list now shown. The next bind compares against it, and
                    // taps read it.
                    setTag(it)
                    if (it.size == 1) {
                        val tContext = activity
                        if (tContext is MainActivity) {
                            val realId = getRealIdWithHref(it.first().href?:"", "${identifier}_1")
                            TrackerUtils.commonImpression(
                                AppCommon(
                                    "homepage",
                                    tContext.screenReferrer, tContext.uri()
                                ),
                                "oneplusthree_banner",
                                "oneplusthree_banner",
                                listOf(
                                    CommonImpressionItem(
                                        realId,
                                        it.first().url,
                                        "1",
                                        "oneplusthreebanner",
                                        "picture"
                                    )
                                )
                            )
                        }
                    } else if (it.size > 1) {
                        val impList = arrayListOf<CommonImpressionItem>()
                        it.forEachWithIndex { i, item ->
                            item?.let {
                                val realId = getRealIdWithHref(item.href ?: "", "${identifier}_${i + 1}")
                                impList.add(
                                    CommonImpressionItem(
                                        realId,
                                        it.url,
                                        "${i + 1}",
                                        "oneplusthreebanner",
                                        "picture"
                                    )
                                )
                            }
                        }
                        val tContext = activity
                        if (tContext is MainActivity) {
                            TrackerUtils.commonImpression(
                                AppCommon(
                                    "homepage",
                                    tContext.screenReferrer, tContext.uri()
                                ),
                                "oneplusthree_banner",
                                "oneplusthree_banner",
                                impList
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the theme row. The title is always set. Then, for an IndexThemeBean with a non-empty
     * themeList, it reports impressions, sets a fresh horizontal layout manager on every bind, and
     * uses an adapter built once and later refreshed with replaceAll.
     */
    private fun convertIndexTheme(binding: ItemHomeIndexThemeBinding, data: HomeModuleBeanWrapper<*>, position: Int) {
        val itemData = data.moduleContentData
        binding.tvThemeTitle.text = data.moduleData?.name?:""
        if (itemData is IndexThemeBean) {
            val indexTheme = itemData
            itemData.themeList ?: return
            if (indexTheme.themeList.isNullOrEmpty()) return
            activity?.let {
                if (activity is MainActivity) {
                    val impressionList: MutableList<CommonImpression> = ArrayList()
                    // posIdx is the 0-based index in parentheses, so the first theme is reported
                    // as (0).
                    forEachWithIndex(indexTheme.themeList) { index, theme ->
                        impressionList.add(CommonImpression(
                            "theme",
                            theme.href?: "",
                            theme.event?: "",
                            theme.event?: "",
                            posIdx = "(" + index.toString() +")"
                        )
                        )
                    }
                    TrackerUtils.commonImpression(
                        AppCommon("homepage", (activity as MainActivity).getScreenReferrer(), (activity as MainActivity).uri()),
                        "theme",
                        "theme",
                        impressionList
                    )
                }
            }
            // Assigning a new layout manager on each bind starts the strip again from its first
            // item.
            val linearLayoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            binding.indexThemeContentRv.layoutManager = linearLayoutManager
            val rvAdapter = binding.indexThemeContentRv.adapter
            if (rvAdapter == null) {
                // Requires an attached fragment, because requireActivity throws otherwise.
                val adapter = IndexThemeAdapter(requireActivity(), indexTheme, mContext, indexTheme.themeList,
                    intArrayOf(R.layout.item_index_theme_item), this, binding)
                binding.indexThemeContentRv.addItemDecoration(IndexThemeDecoration(indexTheme, this, binding))
                binding.indexThemeContentRv.adapter = adapter
            } else if (rvAdapter is RecyclerAdapter<*>) {
                (rvAdapter as RecyclerAdapter<ThemeItemBean>).replaceAll(indexTheme.themeList)
            }
        }
    }

    /**
     * Dispatches a bound row to its convert function by view type, using the same integers as
     * layoutMap's keys. Each branch also checks the binding class and unwraps
     * MultiTypeRecyclerItemData, and a mismatch binds nothing. Type 2 casts mData directly and
     * throws for a non-wrapper, while the other branches skip it. Types 10 and 11 pass on the
     * module content instead of the wrapper.
     */
    private fun convertData(binding: ViewDataBinding?, position: Int, type: Int, data: Any?) {
        when (type) {
            2 -> {
                if (binding is ItemHomeSecondaryNavigationBinding && data is MultiTypeRecyclerItemData) {
                    val mapData: HomeModuleBeanWrapper<*> = data.mData as HomeModuleBeanWrapper<*>
                    convertNavigation(binding, mapData, position)
                }
            }
            1 -> {
                if (binding is ItemHomeBannerBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertBanner(binding, it, position) }
                }
            }
            3 -> {
                if (binding is ItemHomeTopPicksBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let {  convertTopPicks(binding, it, position) }
                }
            }
            4 -> {
                if (binding is ItemHomeDailyRecommendedBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let {  convertRecommend(binding, it, position) }
                }
            }
            5 -> {
                if (binding is ItemHomeFlashSaleV2Binding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertFlashSale(binding, it, position ) }
                }
            }
            8 -> {
                if (binding is ItemHomeHalfBannerBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertHalfBanner(binding, it, position) }
                }
            }
            6 -> {
                if (binding is ItemHomeBestSellingTitleBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertBestSellingTitle(binding, it, position) }
                }
            }
            11 -> {
                if (binding is ItemHomeTabBestSellingBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertTabBestSelling(binding, it.moduleContentData) }
                }
            }
            9 -> {
                if (binding is ItemHomeOneWithThreeBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { converOneWithThree(binding, it, position) }
                }
            }
            10 -> {
                if (binding is ItemHomeKeyWordsBinding && data is MultiTypeRecyclerItemData) {
                    data.mData?.let { module ->
                        val moduleContentData = (module as? HomeModuleBeanWrapper<*>)?.moduleContentData
                        if (moduleContentData is HomeKeyWords) {
                            convertKeyWords(binding, moduleContentData)
                        }
                    }
                }
            }
            12 -> {
                if (binding is ItemHomeIndexThemeBinding && data is MultiTypeRecyclerItemData) {
                    (data.mData as? HomeModuleBeanWrapper<*>)?.let { convertIndexTheme(binding, it, position) }
                }
            }
        }
    }

    /**
     * 闪购倒计时，监听计时器
     */
    private fun updateCountDownText(dateBean: FlashSalePageInfo.DataBean?, mDataWrapper: HomeModuleData?) {
        // The observer takes the new page data and module before observing, so the next tick
        // already uses them. LiveData accepts the same observer again with the same lifecycle
        // owner, so repeated binds do not throw.
        mFlashSaleObserver.setData(dateBean, mDataWrapper)
        TimerManager.get().timeLD.observe(
            this,
            mFlashSaleObserver
        )
    }

    /**
     * 闪购 ui时间 倒计时结束
     */
    fun flashSaleTimeOut(mDataWrapper: HomeModuleData?) {
        // Stops the countdown, then requests fresh flash sale data. The answer comes back through
        // flashSaleLiveData and rebinds the row, which can start the countdown again.
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mStartTime = System.currentTimeMillis()
        mHomeVM?.getIndexFlashSaleInfo(mDataWrapper, mStartTime)
    }

    /**
     * Starts an endless 1.5 second spin of tgtView around its center, or stops it one second
     * later. Stopping does nothing when tgtView is null, so a result that arrives without a prior
     * tap has nothing to clear.
     */
    private fun showRotationAnim(doIt: Boolean) {
        if (doIt) {
            anim = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            anim?.duration = 1500
            anim?.repeatCount = Animation.INFINITE
            tgtView?.startAnimation(anim)
        } else {
            tgtView?.postDelayed({
                tgtView?.clearAnimation()
                anim?.reset()
                anim?.cancel()
                // Clearing tgtView lets the next tap set a new target.
                tgtView = null
            }, 1000)
        }
    }

    /** 将 href 中的 m_jump 参数拼接到 id 之后 */
    fun getRealIdWithHref(href:String,mId: String) : String{
        // Builds an id from the base and the href's m_jump parameter. A base of X_1 with m_jump
        // present gives X_1?m_jump=value, an empty base gives just m_jump=value, and without
        // m_jump the base is returned unchanged.
        return StringBuilder(mId).apply {
            val paramMap = UrlUtil.href2Params(href)
            if (paramMap["m_jump"] !=null){
                val options = "m_jump=${paramMap["m_jump"]}"
                if (!TextUtils.isEmpty(mId)){
                    append("?$options")
                }else{
                    clear()
                    append(options)
                }
            }
        }.toString()
    }
    /**
     * Reloads the tab with new config: scrolls to the top, stores the config and passes it to the
     * view model with a fresh timestamp. A null config does nothing. mBinding is used without a
     * null check, so the view must exist.
     */
    fun refreshData(data: HomeConfig?) {
        if (data != null) {
            mBinding.contentContainerRv.scrollToPosition(0)
            mHomeConfig = data
            mStartTime = System.currentTimeMillis()
            mHomeVM?.handleHomeConfigData(data, mStartTime)
        }
    }

    private fun resetRefreshLayout() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_sort
    }

    /**
     * switchCurrency rebinds every row, so all bound values are written again.
     * bestSellingCountDownEnd lets the best selling helper drop its sale tab and does nothing when
     * no helper was created.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.switchCurrency -> {
                mAdapter?.notifyDataSetChanged()
            }
            EventType.bestSellingCountDownEnd -> { // tab 倒计时结束时，移除
                mBestSellingHelper?.countDownEndAndRemoveSaleTab()
            }
            else -> {}
        }
    }

    // ----------------------------------------- 点击事件  -----------------------------------------
    /*******************************View点击事件区************************************/
    inner class ClickEvent : BaseAdapter.ClickListener() {

        /**
         * Chooses between opening the flash sale page and opening one goods item. The page opens
         * when position is null, when the current flash sale data is not a wrapper holding
         * FlashSalePageInfo, or when position is the last index: with 6 goods, position 5 opens
         * the page and position 2 opens the goods. Goods clicks report a GoodsClick record and
         * pass the view model's flash sale list to goodsClick.
         */
        fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?) {
            // Opens the flash sale page unless a known flash sale item other than the last one was clicked
            val isMoreGoods = mHomeVM?.flashSaleLiveData?.value?.mData.let { any ->
                if (position != null && any is HomeModuleBeanWrapper<*>) {
                    val content = any.moduleContentData
                    if (content is FlashSalePageInfo) {
                        (content.data?.goodsList?.size ?: 0) - 1 == position
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            if (isMoreGoods) {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")
                KActivityUtils.toFlashSaleAty(mContext)
                (activity as? MainActivity)?.let {
                    TrackerUtils.commonClick(
                        AppCommon("homepage", it.screenReferrer, it.uri()),
                        CommonClick(
                            "flashsale",
                            "homepage",
                            "",
                            "flash_sale",
                            "flash_sale",
                            null,
                            null,
                            null,
                            "1"
                        )
                    )
                }
            } else {
                // The event name carries the 0-based position, for example
                // click_hp_flashsale_goods_2.
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_goods_$position")
                goods?.apply {
                    val obj = GoodsClick(
                        listUri = analysisExt["list_uri"].toString(),
                        listType = analysisExt["list_type"].toString(),
                        goodsId = this.virtual_goods_id.toString(),
                        goodsImage = this.goods_thumb ?: "",
                        pagePosition = this.analysisExt.page_position.toString(),
                        absolutePosition = this.analysisExt.absolute_position.toString(),
                        pageSize = this.analysisExt.page_size,
                        pageNo = this.analysisExt.page_no,
                        elementId = this.analysisExt.element_id ?: "",
                        elementUrl = this.analysisExt.element_url ?: "",
                        pictureGroup = this.picture_group,
                        pictureBatch = this.picture_batch
                    )
                    if (activity is MainActivity) {
                        TrackerUtils.goodsClick(
                            AppCommon(
                                "homepage",
                                activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                                (activity as MainActivity).uri()
                            ),
                            obj
                        )
                    }
                }
                goods?.apply {
                    super.goodsClick(mContext, view, this, position, mHomeVM?.mFlashSaleDataList, false)
                }
            }

        }

        /**
         * Routes first, then logs and reports the click with a 1-based sequence number.
         */
        fun onSecondaryNavigationClick(data: CommonExtraData?, position: Int?) {
            data?.apply {
                RouteManager.parseIntentHref(mContext, data)
                AnalyticsAssistUtil.logEvent("click_hp_multientrance_{$position}")
                val pos = position?.let {
                    it + 1
                }
                (activity as? MainActivity)?.apply {
                    TrackerUtils.commonClick(
                        AppCommon("homepage", this.screenReferrer, this.uri()),
                        CommonClick(
                            "multientrance_new",
                            "homepage",
                            data.event,
                            "multi_entrancenew",
                            "multi_entrancenew",
                            getRealIdWithHref(data.href ?: "", ""),
                            "banner",
                            null,
                            pos.toString()
                        )
                    )
                }
            }
        }

        /**
         * Reports a goods click for the one-with-three pager, where position is the overall index
         * across pages of three: position 4 gives page size 3 and page number 4 / 3 + 1 = 2, and a
         * null position gives page 1. It then opens the goods with the view model's one-with-three
         * list.
         */
        fun onOneWithThreeClick(context: Context, goods: Goods?, position: Int? = 0, view: View? = null) {
            goods?.apply {
                val obj = GoodsClick(
                    listUri = analysisExt["list_uri"].toString(),
                    listType = analysisExt["list_type"].toString(),
                    goodsId = this.virtual_goods_id.toString(),
                    goodsImage = this.goods_thumb ?: "",
                    pagePosition = position.toString(),
                    absolutePosition = position.toString(),
                    pageSize = 3,
                    pageNo = (position?.let {
                        it / 3
                    } ?: 0) + 1,
                    elementId = this.analysisExt.element_id ?: "",
                    elementUrl = this.analysisExt.element_url ?: "",
                    pictureGroup = this.picture_group,
                    pictureBatch = this.picture_batch
                )
                if (activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                            (activity as MainActivity).uri()
                        ),
                        obj
                    )
                }
                super.goodsClick(context, view, this, position, mHomeVM?.mOneWithThreeDataList, false)
            }
        }

        /**
         * Reports the goods click and logs a top picks or daily recommend event chosen by
         * clickArea; any other value logs nothing. It then opens the goods through the
         * three-argument goodsClick, with no list passed.
         */
        fun middleGoodsClick(
            context: Context,
            view: View?,
            goods: Goods?,
            position: Int,
            clickArea: Int
        ) {
            goods?.apply {
                val obj = GoodsClick(
                    listUri = analysisExt["list_uri"].toString(),
                    listType = analysisExt["list_type"].toString(),
                    goodsId = this.virtual_goods_id.toString(),
                    goodsImage = this.goods_thumb ?: "",
                    pagePosition = this.analysisExt.page_position.toString(),
                    absolutePosition = this.analysisExt.absolute_position.toString(),
                    pageSize = this.analysisExt.page_size,
                    pageNo = this.analysisExt.page_no,
                    elementId = this.analysisExt.element_id ?: "",
                    elementUrl = this.analysisExt.element_url ?: "",
                    pictureGroup = this.picture_group,
                    pictureBatch = this.picture_batch
                )
                if (activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                            (activity as MainActivity).uri()
                        ),
                        obj
                    )
                }
                when (clickArea) {
                    0 -> {
                        // Row and 1-based index: with topPicksSpanCount 3, position 5 logs
                        // "{2_6}". The span counts must be non-zero, or the integer division
                        // throws.
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_toppicks_goods_{" +
                                    (position / topPicksSpanCount + 1) + "_" + (position + 1) + "}"
                        )
                    }
                    1 -> {
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_dailyrecom_goods_{" +
                                    (position / dailyRecommendSpanCount + 1) + "_" + (position + 1) + "}"
                        )
                    }
                }
                super.goodsClick(context, view, this)
            }
        }

        /**
         * Same reporting as middleGoodsClick, but the goods open with a top picks list: the list
         * for this goods' topPickRouteSn when the route map exists, otherwise mTopPicksDataList. A
         * key missing from the map gives a null list.
         */
        fun topPicksGoodsClick(
            context: Context,
            view: View?,
            goods: Goods?,
            position: Int,
            clickArea: Int
        ) {
            goods?.apply {
                val obj = GoodsClick(
                    listUri = analysisExt["list_uri"].toString(),
                    listType = analysisExt["list_type"].toString(),
                    goodsId = this.virtual_goods_id.toString(),
                    goodsImage = this.goods_thumb ?: "",
                    pagePosition = this.analysisExt.page_position.toString(),
                    absolutePosition = this.analysisExt.absolute_position.toString(),
                    pageSize = this.analysisExt.page_size,
                    pageNo = this.analysisExt.page_no,
                    elementId = this.analysisExt.element_id ?: "",
                    elementUrl = this.analysisExt.element_url ?: "",
                    pictureGroup = this.picture_group,
                    pictureBatch = this.picture_batch
                )
                if (activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                            (activity as MainActivity).uri()
                        ),
                        obj
                    )
                }
                when (clickArea) {
                    0 -> {
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_toppicks_goods_{" +
                                    (position / topPicksSpanCount + 1) + "_" + (position + 1) + "}"
                        )
                    }
                    1 -> {
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_dailyrecom_goods_{" +
                                    (position / dailyRecommendSpanCount + 1) + "_" + (position + 1) + "}"
                        )
                    }
                }
                // The route-specific list replaces the default one whenever the map exists
                var dataList = mHomeVM?.mTopPicksDataList
                mHomeVM?.mTopPicksDataListMap?.let {
                    dataList = it[this.topPickRouteSn]
                }
                super.goodsClick(context, view, this, position, dataList, false)
            }
        }

        /**
         * Override used for best selling goods. The GoodsClick report is sent only under
         * MainActivity, the event name carries the raw position, and the goods open with
         * mBestSellingDataList.
         */
        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            goods.apply {
                val obj = GoodsClick(
                    listUri = this.analysisExt["list_uri"].toString(),
                    listType = this.analysisExt["list_type"].toString(),
                    goodsId = this.virtual_goods_id.toString(),
                    goodsImage = this.goods_thumb ?: "",
                    pagePosition = this.analysisExt.page_position.toString(),
                    absolutePosition = this.analysisExt.absolute_position.toString(),
                    pageSize = this.analysisExt.page_size,
                    pageNo = this.analysisExt.page_no,
                    elementId = this.analysisExt.element_id ?: "",
                    elementUrl = this.analysisExt.element_url ?: "",
                    pictureGroup = this.picture_group,
                    pictureBatch = this.picture_batch
                )
                if (activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous") ?: "",
                            (activity as MainActivity).uri()
                        ),
                        obj
                    )
                }
            }

            AnalyticsAssistUtil.logEvent("click_hp_bestselling_goods_$position")
            super.goodsClick(
                context,
                view,
                goods,
                position,
                mHomeVM?.mBestSellingDataList,
                false
            )
        }

        /**
         * A null banner does nothing; otherwise it routes and reports a keywordbanner click with
         * sequence 1.
         */
        fun onKeyWordsBannerClick(data: CommonExtraData?){
            data ?: return
            RouteManager.parseIntentHref(mContext, data)
            val mActivity = activity

            if (mActivity is MainActivity) {
                TrackerUtils.commonClick(
                    AppCommon("homepage",  mActivity.getScreenReferrer(), mActivity.uri()),
                    CommonClick(
                        "keywordbanner", "homepage", data.event, "keyword_banner",
                        "keyword_banner", getRealIdWithHref(data.href?:"",""),"banner", null, seqId = "1"
                    )
                )
            }

        }

        fun onKeyWordsWordsClick(data: CommonExtraData?, position: Int){
            data ?: return
            RouteManager.parseIntentHref(mContext, data)
            val mActivity = activity
            // The sequence is row_column, both 1-based: with 2 columns, position 3 gives row 2,
            // column 2, reported as 2_2, and position 0 gives 1_1.
            val seqIdI = (position % keyWordsSpanCount) + 1
            val seqIdJ = (position / keyWordsSpanCount) + 1
            if (mActivity is MainActivity) {
                TrackerUtils.commonClick(
                    AppCommon("homepage",  mActivity.getScreenReferrer(), mActivity.uri()),
                    CommonClick(
                        "keywordwords", "homepage", data.event, "keyword_words",
                        "keyword_words", getRealIdWithHref(data.href?:"",""),"button", null, seqId = "${seqIdJ}_${seqIdI}"
                    )
                )
            }
        }
    }
}
