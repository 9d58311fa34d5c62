/*
 * Builds and binds a home page made of modules inside one RecyclerView, where every row carries a
 * view-type number that layoutMap turns into a layout and convertData routes to a per-module
 * converter. doTransaction gets HomeViewModelV1, has it process the cached HomeDataCache data, and
 * observes its LiveData: index data adds the module rows and then starts the per-module requests,
 * while later top-picks and flash-sale results replace or remove their rows in place. Converters
 * build nested adapters on first bind, keep the bound content in view tags so repeated binds of
 * the same object do no work, and report impressions through TrackerUtils when hosted by
 * MainActivity. ClickEvent handles item clicks: it routes through RouteManager or the base click
 * listener and logs analytics events.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.HomeModuleBeanWrapper1
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.KeyWord
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.isSameType
import com.prirevik.fd.databinding.FragmentHomeSortBinding
import com.prirevik.fd.databinding.ItemHomeBannerBinding
import com.prirevik.fd.databinding.ItemHomeBestSellingTitleBinding
import com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding
import com.prirevik.fd.databinding.ItemHomeFlashSaleHorizontalItemV1Binding
import com.prirevik.fd.databinding.ItemHomeFlashSaleV2Binding
import com.prirevik.fd.databinding.ItemHomeHalfBannerBinding
import com.prirevik.fd.databinding.ItemHomeIndexThemeBinding
import com.prirevik.fd.databinding.ItemHomeKeyWordsBinding
import com.prirevik.fd.databinding.ItemHomeMiddleGoodsV1Binding
import com.prirevik.fd.databinding.ItemHomeOneWithThreeBinding
import com.prirevik.fd.databinding.ItemHomeSecondaryNavigationBinding
import com.prirevik.fd.databinding.ItemHomeTabBestSellingBinding
import com.prirevik.fd.databinding.ItemHomeTopPicksBinding
import com.prirevik.fd.databinding.ItemTopPicksGoodsV1Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.kotlin.module.home.v2.BestSellingItemDecoration
import com.prirevik.fd.kotlin.module.home.v2.HalfBannerItemDecoration
import com.prirevik.fd.kotlin.module.home.v2.OneThreeGoodsItemDecoration
import com.prirevik.fd.kotlin.module.home.v2.TopPickItemDecoration
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.GridItemDecoration
import com.prirevik.fd.widget.banner.listener.OnBannerListener
import org.jetbrains.anko.backgroundColor
import java.util.Collections
import java.util.Locale

/**
 * Owns the outer multi-type adapter, the view model and the helpers shared by all module
 * converters. mHomeConfig and mCurPos come from the fragment arguments, and refreshData can
 * replace mHomeConfig later.
 */
class HomeSortFragmentV1 : BaseFragment<FragmentHomeSortBinding>() {
    /**
     * Passed into the nested QuickAdp adapters so goods clicks reach this fragment. It is assigned
     * only as the last step of doTransaction, so any adapter built before then receives null.
     */
    var mClickEvent: ClickEvent? = null
    private var mHomeVM: HomeViewModelV1? = null
    private var mHomeConfig: HomeConfig? = null
    /**
     * Read from the "extra_bundle_1" argument in doTransaction; nothing in this class reads it
     * afterwards.
     */
    var mCurPos = 0
    /**
     * Outer adapter for all module rows, created in initView. The LiveData observers and the
     * remove-on-empty logic scan its mDataList by view type, so the numbers in layoutMap are also
     * the keys those scans use.
     */
    var mAdapter: BaseMultiTypeAdp? = null
    /**
     * Kept apart from viewItemShowUtils. It reports the "best_selling" impressions when the outer
     * list's scroll state changes, and the same instance is handed to the best-selling helper when
     * that helper is created.
     */
    private var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils? = null
    /**
     * Created on the first bind of a view type 11 row and reused after that; it stays null if
     * mContext is not a FragmentActivity.
     */
    private var mBestSellingHelper: HomeBestSellingTabCategoryHelperV1? = null
    /**
     * Keys are the view-type numbers that convertData switches on and that the observers and
     * remove calls use; 7 has no layout here. The same map is passed to BestSellingItemDecoration
     * so the decoration can tell the row kinds apart.
     */
    private val layoutMap = mapOf(
        1 to R.layout.item_home_banner,
        2 to R.layout.item_home_secondary_navigation,
        3 to R.layout.item_home_top_picks,
        4 to R.layout.item_home_daily_recommended,
        5 to R.layout.item_home_flash_sale_v2,
        6 to R.layout.item_home_best_selling_title,
        8 to R.layout.item_home_half_banner,
        9 to R.layout.item_home_one_with_three,
        10 to R.layout.item_home_key_words,
        11 to R.layout.item_home_tab_best_selling,
        12 to R.layout.item_home_index_theme
    )

    /**
     * Set to the current time just before each view-model request (initial load, refreshData,
     * top-picks change, flash-sale timeout) and passed along with that request.
     */
    private var mStartTime: Long = System.currentTimeMillis()
    /**
     * Shared impression tracker for goods in the flash-sale, top-picks, daily-recommended and
     * one-with-three lists. Items register their views while binding, and track() is called from
     * the scroll listeners of the outer list and of those nested lists.
     */
    val viewItemShowUtils = RecyclerViewItemShowUtils()

    /**
     * Runs the setup that does not need views: a screen event, the view model, argument parsing
     * and the LiveData observers. Every observer null-checks mAdapter, so an observer that fires
     * before initView has created the adapter does nothing.
     */
    override fun doTransaction() {
        // The screen event is sent only when the host activity implements BaseUI, because its
        // referrer and uri are taken from that interface.
        if (activity is BaseUI) {
            val requestPage = activity as BaseUI
            TrackerUtils.screen(
                AppCommon(
                    "homepage",
                    requestPage.screenReferrer,
                    requestPage.uri()
                ), Screen("homepage", "homepage")
            )
        }
        // ViewModelProviders.of(this) scopes the view model to this fragment instance, so two
        // instances of this fragment do not share loading state or LiveData.
        mHomeVM = ViewModelProviders.of(this).get(HomeViewModelV1::class.java)
        arguments?.let {
            // The arguments must hold a HomeConfig under "extra_bundle_0", because the
            // non-nullable cast throws when the value is missing. If there are no arguments at
            // all, no data is processed until refreshData is called.
            mHomeConfig = it.getSerializable("extra_bundle_0") as HomeConfig
            mCurPos = it.getInt("extra_bundle_1")
            mStartTime = System.currentTimeMillis()
            mHomeVM?.handleHomeConfigData(HomeDataCache.getInstance().homeFragmentData,mStartTime)
        }
        // Receives the result of a top-picks request. It first stops the spinner on the change
        // button, whether the request succeeded or not, and then updates the first row whose view
        // type is 3.
        mHomeVM?.topPicksLiveData?.observe(this, androidx.lifecycle.Observer { topPicksLiveData ->
            showRotationAnim(false)
            mAdapter?.mDataList?.let { list ->
                for(index in 0 until list.count()){
                    val curItem = list[index]
                    // Only the first row of view type 3 is considered: each path below ends with
                    // return@Observer, so later rows of the same type are never reached.
                    if(curItem.mViewType != 3)
                        continue
                    // 失败
                    if (topPicksLiveData == null){
                        (curItem.mData as? HomeModuleBeanWrapper1<*>)?.let {
                            val contentNotExists = it.moduleContentData == null
                            if(contentNotExists) {
                                mAdapter?.removeByIndex(index)
                                mAdapter?.notifyItemRemoved(index)
                            }
                        }
                        return@Observer
                    }
                    (topPicksLiveData.mData as? HomeModuleBeanWrapper1<*>)?.let { tpmbw ->
                        (tpmbw.moduleContentData as? TopPicksModuleData)?.let {
                            // An empty result removes the row. Otherwise the new wrapper replaces
                            // the row's data, and notifyItemChanged rebinds it through
                            // convertTopPicks. Because the new content is a different object from
                            // the list's tag, the nested adapter gets the new goods.
                            if(it.goods_list.isNullOrEmpty()){
                                mAdapter?.removeByIndex(index)
                                mAdapter?.notifyItemRemoved(index)
                            }else {
                                curItem.mData = tpmbw
                                mAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                    return@Observer
                }
            }
        })
        // Same pattern as the top-picks observer, for the first view type 5 row. A null result
        // removes the row only if it has no content yet, an empty goodsList removes it, and
        // anything else replaces the row data and rebinds it through convertFlashSale.
        mHomeVM?.flashSaleLiveData?.observe(this,androidx.lifecycle.Observer { flashSaleLiveData ->
            mAdapter?.mDataList?.let { list ->
                for(index in 0 until list.count()){
                    val curItem = list[index]
                    if(curItem.mViewType != 5)
                        continue
                    if (flashSaleLiveData == null){
                        (curItem.mData as? HomeModuleBeanWrapper1<*>)?.let {
                            val contentNotExists = it.moduleContentData == null
                            if(contentNotExists) {
                                mAdapter?.removeByIndex(index)
                                mAdapter?.notifyItemRemoved(index)
                            }
                        }
                        return@Observer
                    }
                    (flashSaleLiveData.mData as? HomeModuleBeanWrapper1<*>)?.let { fsmbw ->
                        (fsmbw.moduleContentData as? FlashSalePageInfo)?.let {
                            if(it.data?.goodsList.isNullOrEmpty()) {
                                mAdapter?.removeByIndex(index)
                                mAdapter?.notifyItemRemoved(index)
                            }
                            else {
                                curItem.mData = fsmbw
                                mAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                    return@Observer
                }
            }
        })
        // A null value is ignored. Otherwise the module rows are handed to the adapter first and
        // the per-module requests start only afterwards, so when the top-picks and flash-sale
        // observers fire there are rows of types 3 and 5 for them to find.
        mHomeVM?.indexDataLiveData?.observe(this, androidx.lifecycle.Observer {
            if (null != it) {
                mAdapter?.addAll(it.toMutableList())
                mHomeVM?.requestModuleInterface(HomeDataCache.getInstance().homeFragmentData)
            }
        })
        // Forwards a true or false value to the parent HomeFragmentV1 as an immersive or
        // un-immersive event. Null values, and parents of any other type, are ignored.
        mHomeVM?.bannerOnTopOthers?.observe(this, androidx.lifecycle.Observer {
            if (null != it) {
                (parentFragment as? HomeFragmentV1)?.onEventImmersive(
                    MessageEvent(
                        if (it) {
                            EventType.immersive
                        } else {
                            EventType.unImmersive
                        },
                        "",
                        ""
                    )
                )
            }
        })
        // Created last, so QuickAdp adapters built during binds after this point receive a
        // non-null listener.
        mClickEvent = ClickEvent()
    }

    /**
     * Builds the outer adapter and configures the list. Each bind goes through mDecorator to
     * convertData, and only holders that are BindingViewHolder instances are bound.
     */
    override fun initView() {
        mAdapter = BaseMultiTypeAdp(mContext, layoutMap, null)
        mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        mAdapter?.mDecorator = { holder, position, viewType, data ->
            if (holder is BindingViewHolder<*>) convertData(
                holder.binding,
                position,
                viewType,
                data
            )
        }

        // Gives MainActivity a reference to this list; that reference is set only when the host is
        // a MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).mHomeSortRecyclerView = mBinding.contentContainerRv
        }
        mBinding.contentContainerRv.apply {
            setHasFixedSize(true)
            // With no item animator, the notifyItemChanged calls from the observers rebind a row
            // in place with no change animation.
            itemAnimator = null
            // GridLayoutManager extends LinearLayoutManager, so the LinearLayoutManager check in
            // onScrolled below passes for this manager.
            layoutManager = GridLayoutManager(
                mContext,
                topPicksSpanCount
            )
            // Removing the decoration at index 0 before adding keeps a second run of this setup
            // from stacking two BestSellingItemDecoration instances on the same list.
            if (itemDecorationCount>0){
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
            // Turns off splitting of multi-touch events between children, so two fingers on
            // different rows are not dispatched to both rows at once.
            setMotionEventSplittingEnabled(false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // The back-to-top button is hidden while the last visible position is 8 or
                        // lower. For example, a last visible row of 8 gives GONE, and 9 gives
                        // VISIBLE.
                        mBinding.ivToTop.visibility = if (8 >= layoutManager.findLastVisibleItemPosition()) View.GONE else View.VISIBLE
                        val visibleItemCount = recyclerView.adapter?.itemCount
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // The best-selling helper re-checks its sticky tab view on every scroll
                        // step.
                        mBestSellingHelper?.handleStickTopView()
                        // While row 0 is still on screen, the parent is told how far it has
                        // scrolled, as the negated top of row 0. For example, a top of -120 px
                        // reports 120. findViewByPosition(0) has a view here because position 0 is
                        // the first visible item.
                        if (layoutManager.findFirstVisibleItemPosition() == 0 && parentFragment is HomeFragmentV1) {
                            (parentFragment as? HomeFragmentV1)?.scroll(
                                -layoutManager.findViewByPosition(0)!!.top
                            )
                        }
                    }

                    if (activity is MainActivity) {
                        // Goods impressions are tracked on every scroll step, but only under
                        // MainActivity, since their screen data comes from that activity.
                        viewItemShowUtils.track()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val activity = activity
                    if (activity is MainActivity) {
                        // When the scroll state changes, the visible views are reported as
                        // "best_selling" impressions with a visible-area rate of 1f, using the
                        // separate mRecyclerViewItemShowUtils tracker.
                        mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                            activity.screenReferrer,
                            activity.uri,
                            "",
                            "best_selling",
                            recyclerView,
                            1f
                        )
                    }
                }
            })
        }

        //返回顶部
        mBinding.ivToTop.setOnClickListener {
            // Jumps straight to the first row with no smooth scroll.
            mBinding.contentContainerRv.scrollToPosition(0)
        }
    }

    /**
     * Binds the flash-sale row. It sets the title, sends an impression, builds or updates the
     * horizontal goods list and starts the countdown. Setup is skipped when the row is rebound
     * with the same FlashSalePageInfo object.
     */
    private fun convertFlashSale(binding: ItemHomeFlashSaleV2Binding, data: HomeModuleBeanWrapper1<*>, position: Int) {
        val moduleContentData = data.moduleContentData
        val moduleData = data.moduleData
        moduleData?.also {
            binding.flashSaleTitleTv.text = it.name
        }
        when (moduleContentData) {
            is FlashSalePageInfo -> {
                // The removal keyed by 5, this fragment's flash-sale view type, is posted rather
                // than run at once, because changing the adapter while RecyclerView is still
                // binding this row would raise an IllegalStateException.
                if (moduleContentData.data?.goodsList.isNullOrEmpty()) {
                    binding.root.post {
                        mAdapter?.remove(5)
                    }
                } else {
                    val attachActivity = activity
                    if (attachActivity is MainActivity) {
                        // This impression is sent on every bind of the row, not only when its
                        // content changes.
                        TrackerUtils.commonImpression(
                            AppCommon(
                                "homepage",
                                attachActivity.screenReferrer,
                                attachActivity.uri()
                            ),
                            "flash_sale", "flash_sale", Collections.singletonList(
                                CommonImpressionItem(
                                    position = "${position}",
                                    category = "flashsale",
                                    source = "picture"
                                )
                            )
                        )
                        // The title listener is set only under MainActivity; the activity is
                        // captured when the listener is created.
                        binding.flashSaleTitleTv.setOnClickListener(FlashSaleTitleClick(attachActivity))
                    }
                    // An identity check (!==): a rebind with the very same content object skips
                    // everything below, while the new wrapper installed by the flash-sale observer
                    // carries a new object and passes.
                    if (binding.recyclerView.tag !== moduleContentData) {
                        binding.recyclerView.tag = moduleContentData
                        var adapter = binding.recyclerView.adapter
                        binding.dateBean = moduleContentData.data
                        // A click on the row background calls onFlashSaleClick with a null
                        // position, which takes the branch that opens the flash-sale page.
                        binding.root.setOnClickListener {
                            mClickEvent?.onFlashSaleClick(null,null,null)
                        }
                        if (moduleContentData.data?.goodsList.isNullOrEmpty()) {
                            return
                        }
                        // A freshly created holder has no adapter, so the list is built here once.
                        // Recycled holders reach the else branch and only swap in the new goods.
                        if (adapter == null) {
                            adapter = QuickAdp(
                                mContext,
                                R.layout.item_home_flash_sale_horizontal_item_v1,
                                moduleContentData.data?.goodsList,
                                mClickEvent
                            ) { itemGoodsBinding: ItemHomeFlashSaleHorizontalItemV1Binding, i: Int, goods: Goods?, _: Boolean ->
                                goods?.also {
                                    it.refreshStatus()
                                    itemGoodsBinding.module = it
                                    // Draws the market price struck through. Assigning flags
                                    // replaces all flags on that paint, not only the
                                    // strike-through flag.
                                    itemGoodsBinding.flashSaleMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                    itemGoodsBinding.position = i
                                    if (!it.isShoe) {
                                        itemGoodsBinding.containerView.setBackgroundResource(0)
                                    } else {
                                        itemGoodsBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                                    }
                                    (itemGoodsBinding.goodsImg.layoutParams as? ConstraintLayout.LayoutParams)?.let { clParams ->
                                        val old = clParams.dimensionRatio
                                        // Shoes use a square image ("h, 1:1") and everything else
                                        // uses "h, 1:1.34". The ratio is assigned only when it
                                        // differs from the current value.
                                        if (it.isShoe) {
                                            if (old != SQUARE_RATIO) {
                                                clParams.dimensionRatio = SQUARE_RATIO
                                            }
                                        } else {
                                            if (old != NORMAL_RATIO) {
                                                clParams.dimensionRatio = NORMAL_RATIO
                                            }
                                        }
                                    }
                                    // The discount tag shows for flash-sale goods, or for other
                                    // goods whose kOff is at least 45, where null counts as 0. For
                                    // example, kOff 50 shows it, and kOff 30 on a non-flash-sale
                                    // item hides it.
                                    if (it.is_flash_sale) {
                                        itemGoodsBinding.ftvFavourable?.visibility = View.VISIBLE
                                    } else if ((it.kOff.get() ?: 0) >= 45) {
                                        itemGoodsBinding.ftvFavourable?.visibility = View.VISIBLE
                                    } else {
                                        itemGoodsBinding.ftvFavourable?.visibility = View.GONE
                                    }
                                    itemGoodsBinding.ftvFavourable?.text = "-" + it.kOff.get() + "%"
                                    try {
                                        // The tag color comes from the FlashSalePageInfo kept in
                                        // the list's tag, so it follows the latest bound data. A
                                        // color string that parseColor rejects, or a tag of
                                        // another type, falls back to white.
                                        val info = binding.recyclerView.tag as FlashSalePageInfo
                                        if(!TextUtils.isEmpty(info.tagBackground)){
                                            itemGoodsBinding.ftvFavourable?.let { tv->
                                                tv.backgroundColor = Color.parseColor(info.tagBackground)
                                            }
                                        }
                                    }catch (e:Exception){
                                        itemGoodsBinding.ftvFavourable?.let { tv->
                                            tv.backgroundColor = Color.parseColor("#ffffff")
                                        }
                                    }
                                }
                                // The last index comes from the tag's goods list and is -1 when
                                // that list is missing, so no item matches. Only the item at
                                // size-1 shows the "view more" overlay; for example, with 6 goods
                                // that is i == 5.
                                val sz = (binding.recyclerView.tag as? FlashSalePageInfo)?.data?.goodsList?.size ?: -1
                                if (i == sz - 1) {
                                    itemGoodsBinding.shadowTv.text = String.format(
                                        Locale.US,
                                        "%s\n%s",
                                        resources.getString(R.string.app_common_view_more),
                                        ">>>"
                                    )
                                    itemGoodsBinding.shadowTv.setVisibilityOnce(View.VISIBLE)
                                } else {
                                    itemGoodsBinding.shadowTv.setVisibilityOnce(View.GONE)
                                }
                                if (attachActivity is MainActivity) {
                                    // Each bound goods view is registered with the shared tracker
                                    // under "flash_sale", with its zero-based list index as the
                                    // position.
                                    viewItemShowUtils.addTrackGoodsViewImpression(
                                        RecyclerViewItemShowUtils.ImpressionViewBean(
                                            itemGoodsBinding.root, goods,
                                            attachActivity.screenReferrer,
                                            attachActivity.uri(),
                                            page = "homepage",
                                            mModeName = "flash_sale",
                                            mPosition = i,
                                            mRate = 1.0f
                                        )
                                    )
                                }
                            }
                            val layoutManager = LinearLayoutManager(mContext)
                            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                            // Every item gets px_20 on its left. The first item gets px_43 on its
                            // leading side (left, or right in RTL) and the last gets px_43 on its
                            // trailing side. For a 3-item LTR list: item 0 gets left px_43, item 1
                            // gets left px_20, and item 2 gets left px_20 and right px_43. The
                            // last index is read from parent.tag at layout time.
                            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(outRect: Rect, view: View,
                                                            parent: RecyclerView, state: RecyclerView.State) {
                                    outRect.left = resources.getDimension(R.dimen.px_20).toInt()
                                    outRect.right = 0
                                    if (parent.getChildAdapterPosition(view) == 0) {
                                        if (CommonUtil.isRtl(context)) {
                                            outRect.right = resources
                                                .getDimension(R.dimen.px_43).toInt()
                                        } else {
                                            outRect.left = resources
                                                .getDimension(R.dimen.px_43).toInt()
                                        }
                                    }
                                    val itemPosition = parent.getChildAdapterPosition(view)
                                    val sz = (parent.tag as? FlashSalePageInfo)?.data
                                        ?.goodsList?.size?.minus(1) ?: -1
                                    if (itemPosition == sz) {
                                        if (CommonUtil.isRtl(context)) {
                                            outRect.left = resources
                                                .getDimension(R.dimen.px_43).toInt()
                                        } else {
                                            outRect.right = resources
                                                .getDimension(R.dimen.px_43).toInt()
                                        }
                                    }
                                }
                            })
                            // Horizontal scrolling brings new goods into view, so it also triggers
                            // the shared impression tracking.
                            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    viewItemShowUtils.track()
                                }

                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                }
                            })
                            binding.recyclerView.layoutManager = layoutManager
                            binding.recyclerView.adapter = adapter
                            binding.recyclerView.setHasFixedSize(true)
                        } else if (adapter is QuickAdp<*, *>) {
                            // Update path for a recycled holder whose tag held a different content
                            // object: the existing adapter just receives the new goods list.
                            moduleContentData.data?.goodsList?.let {
                                @Suppress("UNCHECKED_CAST")
                                (adapter as QuickAdp<Goods, *>).updateData(it)
                            }
                        }
                        moduleContentData.data?.let {
                            // The countdown starts only when both start and end are non-zero; a 0L
                            // value in either field leaves the timer views unchanged.
                            if (it.start == 0L || it.end == 0L) return@let
                            updateCountDownText(it, data.moduleData, binding.timerContainer)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the auto-scrolling top banner. An empty list removes the matching row. Otherwise the
     * code sends impressions, configures the banner once, and reloads images only when the banner
     * list differs from the one kept in the banner's tag.
     */
    private fun convertBanner(binding: ItemHomeBannerBinding, data: HomeModuleBeanWrapper1<*>, position: Int) {
        val moduleContentData = data.moduleContentData
        if (moduleContentData is BannerModuleData) {
            val moduleBeanData = moduleContentData
            if (moduleBeanData.banner.isNullOrEmpty()) {
                // Finds the first type 1 row whose wrapper isSameType as this one and posts its
                // removal with that index. The loop stops at the first match, and nothing is
                // posted if none matches.
                mAdapter?.mDataList?.let { list ->
                    for (i in 0 until list.count()) {
                        val mData = list[i].mData
                        if(mData is HomeModuleBeanWrapper1<*>
                            && list[i].mViewType == 1
                            && mData.isSameType(data)){
                            binding.root.post(BannerRemoveRunnable(i,this,data, binding))
                            break
                        }
                    }
                }
            } else {
                val banner = binding.vpHomeBannerGuide
                // The banner's tag holds the list last shown, and is null before the first
                // successful bind.
                val oldList = banner.tag
                moduleBeanData.banner?.let { bannerList ->
                    when(bannerList.size){
                        1->{
                            (activity as? MainActivity)?.let {act->
                                    TrackerUtils.commonImpression(
                                        AppCommon(
                                            "homepage",
                                            act.screenReferrer, act.uri()
                                        ),
                                        "activity_banner", "activity_banner", Collections.singletonList(
                                            CommonImpressionItem(
                                                element_id = getRealIdWithHref(
                                                    bannerList[0].href
                                                        ?: "",
                                                    "${data.moduleData?.identifier ?: ""}_1"
                                                ),
                                                picture = bannerList[0].url,
                                                position = "1",
                                                category = "activitybanner",
                                                source = "picture"
                                            )
                                        )
                                    )
                            }
                        }
                        in 2..Int.MAX_VALUE->{
                            val impressionList = mutableListOf<CommonImpressionItem>()
                            bannerList.forEachWithIndex { bannerIndex, bData->
                                impressionList.add(CommonImpressionItem(
                                    element_id = getRealIdWithHref(bData.href?:"", "${data.moduleData?.identifier?:""}_${bannerIndex+1}"),
                                    picture = bData.url,
                                    position = "${bannerIndex+1}",
                                    category = "activitybanner",
                                    source = "picture"
                                ))
                            }
                            (activity as? MainActivity)?.let { act->
                                TrackerUtils.commonImpression(
                                    AppCommon(
                                        "homepage",
                                        act.screenReferrer, act.uri()
                                    ),
                                    "main_banner", "main_banner", impressionList
                                )
                            }
                        }
                    }
                }
                // != compares with equals, which for lists compares the elements, so rebinding
                // with an equal but newly built list does not reload the banner.
                if (oldList != moduleBeanData.banner) {
                    // The delay, image loader and click listener are set only on the first bind,
                    // when the tag is still null.
                    if (oldList == null) {
                        banner.setDelayTime(3000)
                        banner.setImageLoader(BannerImageLoader(banner))
                        banner.setOnBannerListener(object : OnBannerListener {
                            override fun OnBannerClick(i: Int) {
                                val list = (moduleContentData as BannerModuleData).banner
                                // Analytics use the list size: a single banner logs an
                                // activity-banner event, and more than one logs a main-banner
                                // event. i is zero-based in the logged event name but sent as i+1
                                // in the click position.
                                if (list != null && i < list.size) {
                                    when (list.size) {
                                        1 -> {
                                            AnalyticsAssistUtil.logEvent("click_hp_activitybanner_$i")
                                            (activity as? MainActivity)?.let { act ->
                                                TrackerUtils.commonClick(
                                                    AppCommon(
                                                        "homepage",
                                                        act.screenReferrer, act.uri()
                                                    ),
                                                    CommonClick(
                                                        "activitybanner",
                                                        "homepage",
                                                        list[i].event,
                                                        "activity_banner",
                                                        "activity_banner",
                                                        getRealIdWithHref(list[i].href ?: "", "${data.moduleData?.identifier ?: ""}_${i + 1}"),
                                                        "banner",
                                                        null,
                                                        "${i + 1}"
                                                    )
                                                )
                                            }
                                        }
                                        in 2..Int.MAX_VALUE -> {
                                            AnalyticsAssistUtil.logEvent("click_hp_mainbanner_$i")

                                            (activity as? MainActivity)?.let { act ->
                                                TrackerUtils.commonClick(
                                                    AppCommon(
                                                        "homepage",
                                                        act.screenReferrer, act.uri()
                                                    ),
                                                    CommonClick(
                                                        "mainbanner",
                                                        "homepage",
                                                        list[i].event,
                                                        "main_banner",
                                                        "main_banner",
                                                        getRealIdWithHref(list[i].href ?: "", "${data.moduleData?.identifier ?: ""}_${i + 1}"),
                                                        "banner",
                                                        null,
                                                        "${i + 1}"
                                                    )
                                                )
                                            }

                                        }
                                    }
                                }
                                // Navigation uses the list currently kept in the banner's tag, and
                                // checks the bounds and the element type before routing.
                                val tag = banner.tag
                                if (tag is List<*>) {
                                    if (i < tag.size) {
                                        if (tag[i] is CommonExtraData) {
                                            val data = tag[i] as CommonExtraData?
                                            RouteManager.parseIntentHref(mContext, data)
                                        }
                                    }
                                }
                            }
                        })
                    }
                    moduleBeanData.size?.also {
                        // The aspect ratio is height over width. For example, a 750×300 size gives
                        // 0.4, so a 1080 px wide screen gives a 432 px tall banner.
                        val ratio = it.height.toFloat()/it.width
                        banner.resize(ratio)

                        val realHeight =  KUIUtils.screenW * ratio
                        // Indicators appear only when the banner would be taller than px_200 and
                        // there is more than one banner; short banners always hide them.
                        if(realHeight > resources.getDimension(R.dimen.px_200)){
                            banner.setIndicatorVisibility(if(moduleBeanData.banner?.size?:0>1) View.VISIBLE else View.GONE)
                        }else{
                            banner.setIndicatorVisibility(View.GONE)
                        }
                    }
                    // The images are updated before the list is stored in the tag, so the next
                    // bind compares against exactly what is on screen.
                    moduleBeanData.banner?.let { bannerList ->
                        banner.update(bannerList.map { it.url })
                        banner.tag = bannerList
                    }
                }
            }
        }
    }

    /**
     * Binds the secondary-navigation grid. It sets an optional background from the module config,
     * sends impressions and builds the grid on first bind, and on later binds replaces the items.
     */
    private fun convertNavigation(
        binding: ItemHomeSecondaryNavigationBinding,
        data: HomeModuleBeanWrapper1<*>,
        position: Int
    ) {
        when(val moduleContentData = data.moduleContentData){
            is List<*> -> {
                // An empty list posts a removal keyed by 2, this fragment's navigation view type,
                // after the current bind finishes.
                if (moduleContentData.isEmpty()) {
                    binding.root.post { mAdapter?.remove(2) }
                } else {
                    var adapter = binding.secondaryNavRv.adapter
                    val navigationBg =  (data.moduleData?.config as? NavigationInfo)?.navigationBg
                    // Background precedence: a non-empty image wins, then a non-empty color, and
                    // otherwise the stub is hidden. The stub is inflated only when it is needed,
                    // because a ViewStub can inflate just once.
                    if (navigationBg == null) {
                        if (binding.viewStub.isInflated) binding.viewStub.root.visibility = View.GONE
                    } else if (TextUtils.isEmpty(navigationBg.img).not()) {
                        if (binding.viewStub.isInflated.not()) { binding.viewStub.viewStub?.inflate() }
                        binding.viewStub.root.visibility = View.VISIBLE
                        GlideApp.with(mContext).load(UrlUtil.refactorUrl(navigationBg.img))
                            .centerCrop()
                            .into(binding.viewStub.root.findViewById<ImageView>(R.id.image_view))
                        // The transparent background keeps a color set by an earlier color-only
                        // bind from showing behind the loaded image.
                        binding.viewStub.root.findViewById<ImageView>(R.id.image_view).setBackgroundColor(Color.TRANSPARENT)
                    } else if (TextUtils.isEmpty(navigationBg.color).not()) {
                        if (binding.viewStub.isInflated.not()) { binding.viewStub.viewStub?.inflate() }
                        binding.viewStub.root.visibility = View.VISIBLE
                        // Clearing the drawable keeps an image loaded by an earlier bind from
                        // covering the color.
                        binding.viewStub.root.findViewById<ImageView>(R.id.image_view).setImageDrawable(null)
                        try {
                            // parseColor throws IllegalArgumentException for an unparsable string,
                            // and the catch turns that case into a transparent background.
                            binding.viewStub.root.findViewById<ImageView>(R.id.image_view).setBackgroundColor(Color.parseColor(navigationBg.color))
                        } catch (e: IllegalArgumentException) {
                            binding.viewStub.root.findViewById<ImageView>(R.id.image_view).setBackgroundColor(Color.TRANSPARENT)
                        }
                    } else {
                        if (binding.viewStub.isInflated) binding.viewStub.root.visibility = View.GONE
                    }

                    // First bind only: impressions are sent once here, and the grid is built with
                    // 5 columns, a NavigationItemDecoration and a 10-view cache. Later binds just
                    // replace the data.
                    if (adapter == null) {
                        val impressionList = mutableListOf<CommonImpressionItem>()
                        (0 until moduleContentData.size).forEach { index ->
                            val indexData = moduleContentData.get(index)
                            // Only CommonExtraData entries are reported, but the position stays
                            // the 1-based list index, so a skipped entry leaves a gap; for
                            // example, positions 1, 3, 4.
                            if (indexData is CommonExtraData) {
                                impressionList.add(
                                    CommonImpressionItem(
                                    element_id = getRealIdWithHref(indexData.href ?: "", ""),
                                    picture = indexData.url,
                                    position = "${index + 1}",
                                    category = "multientrance_new",
                                    source = "picture"
                                ))
                            }
                        }
                         (activity as? MainActivity)?.let { act-> TrackerUtils.commonImpression(
                             AppCommon("homepage", act.screenReferrer, act.uri()),
                             "multi_entrancenew", "multi_entrancenew",
                             impressionList) }

                        adapter = NavigationAdapter(this, moduleContentData, mContext,
                            moduleContentData, intArrayOf(R.layout.item_home_nav_v4)
                        )

                        binding.secondaryNavRv.let {
                            it.setHasFixedSize(true)
                            val layoutManager = GridLayoutManager(
                                mContext,
                                secondaryNavSpanCount
                            )
                            it.addItemDecoration(NavigationItemDecoration(it))
                            layoutManager.orientation = LinearLayoutManager.VERTICAL
                            it.layoutManager = layoutManager
                            it.adapter = adapter
                            it.setItemViewCacheSize(10)
                        }
                    } else if (moduleContentData.all { it is CommonExtraData }){
                        @Suppress("UNCHECKED_CAST")
                        (adapter as? RecyclerAdapter<CommonExtraData>)?.replaceAll(moduleContentData as List<CommonExtraData>)
                    }
                }
            }
        }
    }

    /**
     * Binds the three-column top-picks grid and its "change" button. The button asks the view
     * model for a new set of goods while a spinner runs; the observer in doTransaction then
     * rebinds this row, and the nested adapter receives the new goods.
     */
    private fun convertTopPicks(binding: ItemHomeTopPicksBinding, data: HomeModuleBeanWrapper1<*>, position: Int) {
        var adapter = binding.topPicksContentRv.adapter

        data.moduleData?.also { moduleInfo->
            binding.topPicksTitleTv.text = moduleInfo.name
        }

        when(val moduleContentData = data.moduleContentData){
            is TopPicksModuleData -> {
                // The impression, with category "change", is sent on every bind under
                // MainActivity, before the empty check.
                val tgtActivity = activity
                if (tgtActivity is MainActivity) {
                    TrackerUtils.commonImpression(
                        AppCommon(
                            "homepage",
                            tgtActivity.screenReferrer,
                            tgtActivity.uri()
                        ),
                        "top_picks", "top_picks", Collections.singletonList(
                            CommonImpressionItem(
                                position = "${position}",
                                category = "change",
                                source = "picture"
                            )
                        )
                    )
                }
                if (moduleContentData.goods_list.isNullOrEmpty()) {
                    // An empty goods list posts a removal keyed by 3, this fragment's top-picks
                    // view type, after the current bind.
                    binding.root.post { mAdapter?.remove(3) }
                } else {
                // An identity check, as in convertFlashSale: only a new content object, such as
                // the one installed by the top-picks observer, runs the setup again.
                if (binding.topPicksContentRv.tag !== moduleContentData) {
                    binding.topPicksContentRv.tag = moduleContentData
                    if (adapter == null) {
                        adapter = QuickAdp(mContext,
                            R.layout.item_top_picks_goods_v1,
                            moduleContentData.goods_list,
                            mClickEvent
                        ) { itemGoodsBinding: ItemTopPicksGoodsV1Binding, i: Int, goods: Goods?, _: Boolean ->
                            goods?.also {
                                    it.refreshStatus()
                                    itemGoodsBinding.module = it
                                    itemGoodsBinding.position = i
                                    // clickArea 0 makes the shared click handlers log a top-picks
                                    // event rather than a daily-recommended one.
                                    itemGoodsBinding.clickArea = 0
                                if (tgtActivity is MainActivity) {
                                    viewItemShowUtils.addTrackGoodsViewImpression(
                                        RecyclerViewItemShowUtils.ImpressionViewBean(
                                        itemGoodsBinding.root, goods, tgtActivity.screenReferrer,
                                        tgtActivity.uri(), page = "homepage",
                                        mModeName = "top_picks", mPosition = i, mRate = 1f)
                                    )
                                }


                                // Shoes get an image height of mMiddleGoodsTargetWidth (a third of
                                // the usable width) with the shoe background, and other goods get
                                // px_432 with no background. The params are written back only when
                                // the height changes.
                                if (itemGoodsBinding.goodsImg.layoutParams is RelativeLayout.LayoutParams) {
                                    val rlLayoutparams = itemGoodsBinding.goodsImg.layoutParams as RelativeLayout.LayoutParams
                                    val old = rlLayoutparams.height
                                    if (it.isShoe) {
                                        if (old != mMiddleGoodsTargetWidth) {
                                            rlLayoutparams.height = mMiddleGoodsTargetWidth
                                            itemGoodsBinding.goodsImg.layoutParams = rlLayoutparams
                                        }
                                        itemGoodsBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                                    } else {
                                        val topHeight = resources.getDimension(R.dimen.px_432).toInt()
                                        if (old != topHeight) {
                                            rlLayoutparams.height = topHeight
                                            itemGoodsBinding.goodsImg.layoutParams = rlLayoutparams
                                        }
                                        itemGoodsBinding.containerView.setBackgroundResource(0)
                                    }
                                }
                            }
                        }


                        binding.topPicksContentRv.also {
                            it.setHasFixedSize(true)
                            val manager = GridLayoutManager(mContext,
                                topPicksSpanCount
                            )
                            it.layoutManager = manager
                            it.addItemDecoration(
                                TopPickItemDecoration(
                                    topPicksSpanCount,
                                    mContext
                                )
                            )
                            it.adapter = adapter
                        }
                    } else if (adapter is QuickAdp<*, *>) {
                        moduleContentData.goods_list?.let {
                            @Suppress("UNCHECKED_CAST")
                            val oldAdapter = adapter as QuickAdp<Goods, *>
                            // The goods are swapped and tracking re-run only when the current list
                            // lacks at least one new item, so a result that contains only the
                            // goods already shown changes nothing.
                            if(!oldAdapter.mDataList.containsAll(it)) {
                                oldAdapter.updateData(it)
                                viewItemShowUtils.track()
                            }
                        }
                    }
                    // Re-registered on every bind whose content changed, so the handler sees that
                    // bind's tgtActivity and module data. Taps are ignored while a request is
                    // already loading.
                    binding.topPicksChangeIv.setOnClickListener {
                        mHomeVM?.let { hvm ->
                            if (hvm.isTopPicksDataLoading) return@setOnClickListener
                            AnalyticsAssistUtil.logEvent("click_hp_toppicks_change")
                            if (tgtActivity is MainActivity) {
                                TrackerUtils.commonClick(
                                    AppCommon(
                                        "homepage",
                                        tgtActivity.screenReferrer, tgtActivity.uri()
                                    ),
                                    CommonClick(
                                        "change", "homepage", null, "top_picks", "top_picks",
                                        null, "button", null, null
                                    )
                                )
                            }


                            // The tapped view is stored so showRotationAnim can spin it now and
                            // stop it when the observer receives the result.
                            tgtView = it
                            showRotationAnim(true)
                            mStartTime = System.currentTimeMillis()
                            mHomeVM?.getIndexTopPicksInfo(data.moduleData, mStartTime)
                        }
                    }
                }
            }
            }
        }
    }

    /**
     * Sets the best-selling section title. A Boolean content value shows or hides the row, and
     * content of any other type leaves the visibility as it was.
     */
    private fun convertBestSellingTitle(
        binding: ItemHomeBestSellingTitleBinding,
        data: HomeModuleBeanWrapper1<*>,
        position: Int
    )
    {
        data.moduleData?.also {
            binding.bestSellingTitleTv.text = it.name
        }
        val moduleContentData = data.moduleContentData
        (moduleContentData as? Boolean)?.let {
            binding.root.visibility = if(it)View.VISIBLE else View.GONE
        }
    }

    /**
     * Binds the horizontal daily-recommended list. A new content object builds a fresh QuickAdp,
     * layout manager and decoration each time, and binding the same object again returns early.
     */
    private fun convertRecommend(binding: ItemHomeDailyRecommendedBinding, data: HomeModuleBeanWrapper1<*>, position: Int)
    {
        val config = data.moduleData
        val moduleContentData = data.moduleContentData
        config?.also {
            binding.dailyRecTitleTv.text = it.name
        }
        when (moduleContentData) {
            is SaleListData -> {
                val tgtActivity = activity
                binding.dailyRecContentRv.also {
                    if (it.tag === moduleContentData) return@also

                    it.tag = moduleContentData
                    val adapter = QuickAdp(
                        mContext,
                        R.layout.item_home_middle_goods_v1, moduleContentData.goodsList, mClickEvent
                    ) { itemGoodsBinding: ItemHomeMiddleGoodsV1Binding, i: Int, goods: Goods?, _: Boolean ->
                        goods?.also {
                            it.refreshStatus()
                            itemGoodsBinding.module = it
                            itemGoodsBinding.position = i
                            // clickArea 1 makes the shared click handlers log a daily-recommended
                            // event.
                            itemGoodsBinding.clickArea = 1
                            (itemGoodsBinding.goodsImg.layoutParams as? ConstraintLayout.LayoutParams)?.also {clParams->
                                val old = clParams.dimensionRatio
                                // Shoes use the square image ratio and the shoe background, and
                                // other goods use the 1:1.34 ratio with no background, as in the
                                // flash-sale items.
                                if (it.isShoe) {
                                    if (old != SQUARE_RATIO) {
                                        clParams.dimensionRatio = SQUARE_RATIO
                                    }
                                    itemGoodsBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                                } else {
                                    if (old != NORMAL_RATIO) {
                                        clParams.dimensionRatio = NORMAL_RATIO
                                    }
                                    itemGoodsBinding.containerView.setBackgroundResource(0)
                                }
                            }

                            if (tgtActivity is MainActivity) {
                                viewItemShowUtils.addTrackGoodsViewImpression(
                                    RecyclerViewItemShowUtils.ImpressionViewBean(
                                        itemGoodsBinding.root, goods, tgtActivity.screenReferrer,
                                        tgtActivity.uri(), page = "homepage",
                                        mModeName = "daily_recommanded", mPosition = i, mRate = 1f
                                    )
                                )
                            }
                        }
                    }
                    it.setHasFixedSize(true)
                    val manager = LinearLayoutManager(mContext)
                    // The previous decoration is removed first, so repeated content changes leave
                    // exactly one RecommendItemDecoration on the list.
                    if (it.itemDecorationCount > 0) {
                        it.removeItemDecorationAt(0)
                    }
                    it.addItemDecoration(RecommendItemDecoration(it))
                    it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            viewItemShowUtils.track()
                        }
                    })
                    manager.orientation = LinearLayoutManager.HORIZONTAL
                    it.layoutManager = manager
                    it.adapter = adapter
                }
            }
        }
    }

    /**
     * Hands best-selling tab content to the helper, creating the helper once on the first bind.
     * The helper needs mContext to be a FragmentActivity and mRecyclerViewItemShowUtils to exist;
     * otherwise it stays null and the data is dropped.
     */
    private fun convertTabBestSelling(binding: ItemHomeTabBestSellingBinding, data: Any?) {
        if (mBestSellingHelper == null && mContext is FragmentActivity) {
            mBestSellingHelper = mRecyclerViewItemShowUtils?.let {
                HomeBestSellingTabCategoryHelperV1(
                    this,
                    binding,
                    it
                )
            }
        }
        // mFirstCompleteLayout is true only on the first call after construction or after
        // refreshData; every call afterwards passes false.
        mBestSellingHelper?.convertData(data, mFirstCompleteLayout)
        mFirstCompleteLayout = false
    }

    /**
     * Reset to true by refreshData, and cleared after each best-selling bind.
     */
    private var mFirstCompleteLayout = true
    /**
     * Binds the two-column half-banner grid. Clicks go through HalfBannerItemLambda. Impressions
     * are sent only when the grid is first built, and later binds only update the banners.
     */
    private fun convertHalfBanner(binding: ItemHomeHalfBannerBinding, data: HomeModuleBeanWrapper1<*>, position: Int) {
        when (val moduleContentData = data.moduleContentData) {
            is BannerModuleData -> {
                if (moduleContentData.banner.isNullOrEmpty()) {
                    // An empty banner list posts a removal keyed by 8, this fragment's half-banner
                    // view type, after the current bind.
                    binding.root.post { mAdapter?.remove(8) }
                } else {
                    var adapter = binding.halfBannerContainer.adapter
                    if (adapter == null) {
                        adapter = QuickAdp(mContext,
                            R.layout.item_home_half_banner_item_layout_v4,
                            moduleContentData.banner, mClickEvent,
                            outClickEvent = HalfBannerItemLambda(this, moduleContentData, data))

                        binding.halfBannerContainer.also {
                            it.layoutManager = GridLayoutManager(it.context, 2)
                            // The decoration at index 0 is removed first, so only one
                            // HalfBannerItemDecoration stays attached.
                            if (it.itemDecorationCount > 0) {
                                it.removeItemDecorationAt(0)
                            }
                            it.addItemDecoration(HalfBannerItemDecoration(2, mContext))
                            it.adapter = adapter
                        }

                        val impressionList = mutableListOf<CommonImpressionItem>()
                        // Each half banner is reported as "activity_banner" with a 1-based
                        // position, and its id is the module identifier plus that position; for
                        // example, "id_1" and "id_2".
                        moduleContentData.banner?.forEachWithIndex { bannerIndex, bData->
                            impressionList.add(
                                CommonImpressionItem(element_id =
                                getRealIdWithHref(bData.href?:"", "${data.moduleData?.identifier?:""}_${bannerIndex+1}"),
                                picture = bData.url,
                                position = "${bannerIndex+1}",
                                category = "activitybanner",
                                source = "picture")
                            )
                        }
                        (activity as? MainActivity)?.let { act->
                            TrackerUtils.commonImpression(
                                AppCommon(
                                    "homepage",
                                    act.screenReferrer,
                                    act.uri()
                                ),
                                "activity_banner", "activity_banner", impressionList
                            )
                        }
                    } else if (adapter is QuickAdp<*, *>) {
                        (moduleContentData.banner)?.let {
                            @Suppress("UNCHECKED_CAST")
                            (adapter as QuickAdp<CommonExtraData, *>).updateData(it)
                        }
                    }

                }
            }
        }
    }

    /**
     * Binds the keyword row: an optional banner built from the first banner entry, and a
     * two-column grid of keywords. Both parts send impressions on every bind.
     */
    private fun convertKeyWords(binding: ItemHomeKeyWordsBinding, baseData: HomeKeyWords) {
        var commonExtraData:CommonExtraData? = null
        val bannerData = baseData.banner
        if(bannerData.isNullOrEmpty()){
            binding.clBannerContainer.visibility = View.GONE
        }else{
            binding.clBannerContainer.visibility = View.VISIBLE
            val bannerList = baseData.banner
            if (!bannerList.isNullOrEmpty()) {
                // Only the first banner entry is shown and reported; any further entries are
                // ignored.
                val data = bannerList[0]

                // Any exception in this block is swallowed. If one is thrown before
                // commonExtraData is assigned, the variable stays null and tapping the banner does
                // nothing.
                try {
                    // With no image url, the banner shows its bgColor, falling back to gray when
                    // CommonUtil.parseColor cannot use it. Otherwise the image is loaded with
                    // square corners.
                    if (data.url == null || "" == data.url) {
                        binding.ivRightBanner.setBackgroundColor(
                            CommonUtil.parseColor(
                                data.bgColor,
                                Color.GRAY
                            )
                        )
                    } else {
                        PictureUtil.loadImageNoRoundCorner(
                            mContext,
                            UrlUtil.refactorUrl(data.url),
                            binding.ivRightBanner
                        )
                    }

                    // A CommonExtraData built from the banner, so the banner click can use the
                    // same routing and tracking path as the other modules.
                    commonExtraData = CommonExtraData(data.active, null, data.event, null, null, null,
                        data.href, data.id, data.title, data.type, data.url, data.route_sn, null, null,
                        data.bgColor, data.docTitle, data.subtitle)
                    (activity as? MainActivity)?.let { act->
                        TrackerUtils.commonImpression(
                            AppCommon(
                                "homepage",
                                act.screenReferrer,
                                act.uri()
                            ),
                            "keyword_banner", "keyword_banner", Collections.singletonList(
                                CommonImpressionItem(element_id =
                                getRealIdWithHref(commonExtraData?.href?:"", ""),
                                    picture = data.url,
                                    position = "1",
                                    category = "keywordbanner",
                                    source = "picture")
                            )
                        )
                    }


                    binding.tvMainTitle.setText(data.docTitle ?: "")
                }catch (e:Exception){}
            }
        }

        baseData.size?.also {
            // The image width is the screen width minus px_43 on each side, and the size is passed
            // as "width_height".
            binding.ivRightBanner.resize(
                CommonUtil.getScreenWidth() - resources.getDimension(R.dimen.px_43).toInt() * 2,
                "${it.width}_${it.height}"
            )
            val layoutParams =  binding.ivRightBanner.layoutParams
            ( binding.tvMainTitle.layoutParams  as ViewGroup.MarginLayoutParams).apply {
                // The title's top margin is 20% of the image height taken from the layout params
                // after the resize; for example, a 500 px tall image gives a 100 px margin.
                topMargin =  ( layoutParams.height * 0.2F).toInt()
            }.also {   binding.tvMainTitle.layoutParams = it}
        }

        // The listener captures the commonExtraData from this bind, and onKeyWordsBannerClick
        // ignores null.
        binding.clBannerContainer.setOnClickListener {
            mClickEvent?.onKeyWordsBannerClick(commonExtraData)
        }


        val keyWordsData = baseData.keyWordList
        if(!keyWordsData.isNullOrEmpty()) {
            val impressionList = mutableListOf<CommonImpressionItem>()
            // Keywords are reported in list order with 1-based positions, under "keyword_words".
            keyWordsData.forEachWithIndex { keyIndex, cData->
                impressionList.add(
                    CommonImpressionItem(element_id =
                    getRealIdWithHref(cData.href?:"", ""),
                        picture = cData.url,
                        position = "${keyIndex+1}",
                        category = "keywordwords",
                        source = "picture")
                )
            }
            (activity as? MainActivity)?.let { act->
                TrackerUtils.commonImpression(
                    AppCommon(
                        "homepage",
                        act.screenReferrer,
                        act.uri()
                    ),
                    "keyword_words", "keyword_words", impressionList)
            }
        }

        val adapter = binding.rvKeyWordsContainer.adapter
        // The grid is built once, with keyWordsSpanCount columns and 10-unit spacing. Later binds
        // call updateData only when the keyword list is non-null.
        if (adapter == null) {
            val adapterContainer = QuickAdp(mContext,
                R.layout.item_key_words_detail, baseData.keyWordList,
                outClickEvent = KeyWordsItemLambda(this))

            binding.rvKeyWordsContainer.let {
                it.layoutManager = GridLayoutManager(mContext, keyWordsSpanCount)
                it.adapter = adapterContainer
                it.addItemDecoration(
                    GridItemDecoration(mContext,
                        CommonUtil.getDimension(R.dimen.px_10).toInt(),
                        CommonUtil.getDimension(R.dimen.px_10).toInt()))
            }
        } else {
            keyWordsData?.let {
                if (adapter is QuickAdp<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    (adapter as QuickAdp<KeyWord, *>).updateData(it)
                }
            }
        }
    }

    /**
     * Binds a row with one banner and pages of three goods. The row is removed when either the
     * banners or the products are empty, and otherwise both halves are bound with the module
     * identifier.
     */
    private fun converOneWithThree(binding: ItemHomeOneWithThreeBinding, wrapper: HomeModuleBeanWrapper1<*>, position: Int) {
        when (val moduleContentData = wrapper.moduleContentData) {
            is BannerModuleData -> {
                when {
                    moduleContentData.banner.isNullOrEmpty()
                            || moduleContentData.productsList.isNullOrEmpty() -> {
                        // Finds the first type 9 row whose wrapper isSameType as this one and
                        // posts its removal with that index. The loop stops at the first match.
                        mAdapter?.mDataList?.let { list ->
                            for (i in 0 until list.count()) {
                                val mData = list[i].mData
                                if(mData is HomeModuleBeanWrapper1<*>
                                    && list[i].mViewType == 9
                                    && mData.isSameType(wrapper)){
                                    binding.root.post(OneWithThreeRemoveRunnable(i,this,wrapper, binding))
                                    break
                                }
                            }
                        }


                    }
                    else -> {
                        convertOneThreeBanner(binding, moduleContentData, wrapper.moduleData?.identifier)
                        convertOneThreeGoods(moduleContentData,binding, wrapper.moduleData?.identifier)
                    }
                }
            }
        }
    }

    /**
     * Splits the products into pages of three, one page per horizontal item. A product count that
     * is not a multiple of 3 returns without binding, so the list keeps whatever it showed before.
     */
    private fun convertOneThreeGoods(baseData: BannerModuleData, binding: ItemHomeOneWithThreeBinding,identifier:String? = "") {
        if(baseData.productsList.isNullOrEmpty())return
        baseData.productsList?.let { productsList->
            if(productsList.size % 3!=0)return
            binding.vpHomeCvGoods.also { gv ->
                val pageCount = productsList.size/3
                val bentoData = ArrayList<ArrayList<Goods>>(3)
                (0 until pageCount).forEach {
                    val list = arrayListOf<Goods>().apply {
                        val start = it*3
                        var end = start+3
                        if(end>productsList.size){end = productsList.size-1}
                        if (start <= end) {
                            addAll(productsList.subList(start,end))
                        }
                    }
                    bentoData.add(list)
                }
                // A new holder gets the adapter, a horizontal layout, a decoration and paging;
                // later binds only replace the pages.
                if(gv.adapter == null) {
                    gv.adapter = OneThreeGoodsAdapter(
                        activity,
                        bentoData,
                        mContext,
                        bentoData,
                        intArrayOf(R.layout.fragment_one_three_v4),
                        this,
                        binding
                    )

                    gv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                    gv.addItemDecoration(OneThreeGoodsItemDecoration( 3, mContext))
                    val helper = PagerSnapHelper()
                    // The fling listener is cleared first, because SnapHelper.attachToRecyclerView
                    // throws when the list already has an OnFlingListener.
                    gv.onFlingListener = null
                    helper.attachToRecyclerView(gv)
                    // Paging moves a new group of goods into view, so both scroll steps and state
                    // changes run the shared impression tracking.
                    gv.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            viewItemShowUtils.track()
                        }
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            viewItemShowUtils.track()
                        }
                    })
                }else{
                    @Suppress("UNCHECKED_CAST")
                    (gv.adapter as? RecyclerAdapter<Any>)?.replaceAll(bentoData)
                }
            }
        }
    }

    /**
     * Binds the banner half of the one-with-three row. It works like convertBanner, but the height
     * check subtracts px_43 on each side from the width, and impressions are sent only when the
     * banner list changes.
     */
    private fun convertOneThreeBanner(binding: ItemHomeOneWithThreeBinding, baseData: BannerModuleData,identifier:String? = "") {
        val banner = binding.vpHomeBannerGuide
        val oldList = banner.tag
        if (oldList != baseData.banner) {
            if (oldList == null) {
                banner.setDelayTime(3000)
                banner.setImageLoader(OneThreeBannerImageLoader(banner))
                banner.setOnBannerListener(object : OnBannerListener {
                    // Clicks route through the list in the banner's tag, then report
                    // "oneplusthree_banner" with a 1-based position, using the identifier captured
                    // at the first bind.
                    override fun OnBannerClick(i: Int) {
                        val tag = banner.tag
                        if (tag is List<*>) {
                            if (i < tag.size) {
                                if (tag[i] is CommonExtraData) {
                                    val data = tag[i] as? CommonExtraData
                                    RouteManager.parseIntentHref(mContext, data)
                                    data?.also {
                                    (activity as? MainActivity)?.let { act->
                                        TrackerUtils.commonClick(
                                            AppCommon(
                                                "homepage",
                                                act.screenReferrer, act.uri()
                                            ),
                                            CommonClick("oneplusthreebanner", "homepage", it.event,
                                                "oneplusthree_banner", "oneplusthree_banner",
                                                getRealIdWithHref(it.href?:"", "${identifier}_${i+1}"),
                                                "banner", null, "${i+1}")
                                        )
                                    }
                                    }
                                }
                            }
                        }
                    }
                })
            }
            baseData.size?.also {
                val ratio = it.height.toFloat()/it.width
                banner.resize(ratio)

                // The banner sits between two px_43 margins. For example, on a 1080 px screen with
                // 43 px margins and a ratio of 0.5, the height is 497 px, which is compared with
                // px_200 to decide on indicators.
                val realHeight =  (KUIUtils.screenW-mContext.resources.getDimension(R.dimen.px_43)*2) * ratio
                if(realHeight > resources.getDimension(R.dimen.px_200)){
                    banner.setIndicatorVisibility(if(baseData.banner?.size?:0>1) View.VISIBLE else View.GONE)
                }else{
                    banner.setIndicatorVisibility(View.GONE)
                }
            }
            // The images are updated and the list stored in the tag before any impression is sent.
            // One banner is reported with position "1", and several are reported together with
            // 1-based positions.
            baseData.banner?.let { mainBanner ->
                banner.update(mainBanner.map { it.url })
                banner.tag = mainBanner
                if(mainBanner.size == 1){
                    (activity as? MainActivity)?.let {act->
                        TrackerUtils.commonImpression(
                            AppCommon(
                                "homepage",
                                act.screenReferrer, act.uri()
                            ),
                            "oneplusthree_banner", "oneplusthree_banner", Collections.singletonList(
                                CommonImpressionItem(element_id = getRealIdWithHref(mainBanner[0].href?:"", "${identifier}_1"),
                                    picture = mainBanner[0].url,
                                    position = "1",
                                    category = "oneplusthreebanner",
                                    source = "picture")
                            )
                        )
                    }
                }else if(mainBanner.size> 1){
                    val impressionList = mutableListOf<CommonImpressionItem>()
                    mainBanner.forEachWithIndex { bannerIndex, bData->
                        impressionList.add(CommonImpressionItem(element_id =
                        getRealIdWithHref(bData.href?:"", "${identifier?:""}_${bannerIndex+1}"),
                            picture = bData.url,
                            position = "${bannerIndex+1}",
                            category = "oneplusthreebanner",
                            source = "picture")
                        )
                    }
                    (activity as? MainActivity)?.let { act->
                        TrackerUtils.commonImpression(
                            AppCommon(
                                "homepage",
                                act.screenReferrer, act.uri()
                            ),
                            "oneplusthree_banner", "oneplusthree_banner", impressionList
                        )
                    }
                }
            }
        }
    }

    /**
     * Binds the horizontal theme list and its title. Impressions are sent on every bind while the
     * theme list is non-empty, and the adapter is built once and replaced on later binds.
     */
    private fun convertIndexTheme(binding: ItemHomeIndexThemeBinding, wrapper: HomeModuleBeanWrapper1<*>, position: Int) {
        val moduleData = wrapper.moduleContentData

        binding.tvThemeTitle.text = wrapper.moduleData?.name?:""

        when(moduleData) {
            is IndexThemeBean -> {
                if (!moduleData.themeList.isNullOrEmpty()) {
                    (activity as? MainActivity)?.let { act->
                        val impressionList = mutableListOf<CommonImpressionItem>()
                        // Each theme is reported with its theme_id as the element id and its
                        // theme_name in the picture field, at a 1-based position.
                        moduleData.themeList.forEachWithIndex { index, themeBean ->
                            impressionList.add(
                                CommonImpressionItem(element_id = themeBean.theme_id,
                                    picture = themeBean.theme_name,
                                    position = "${index+1}",
                                    category = "theme",
                                    source = "picture")
                            )
                        }
                        TrackerUtils.commonImpression(
                            AppCommon(
                                "homepage",
                                act.screenReferrer, act.uri()
                            ),
                            "theme", "theme", impressionList
                        )
                    }


                    // A new horizontal layout manager is assigned on every bind, including binds
                    // that only replace the data.
                    val layoutManager = LinearLayoutManager(mContext)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    binding.indexThemeContentRv.layoutManager = layoutManager
                    var adapter = binding.indexThemeContentRv.adapter
                    // The first bind creates the adapter and adds the one
                    // IndexThemeItemDecoration; later binds only replace the themes.
                    if (adapter == null) {
                        adapter = IndexThemeAdapter(
                            activity,
                            moduleData,
                            mContext,
                            moduleData.themeList,
                            intArrayOf(R.layout.item_index_theme_item),
                            this,
                            binding
                        )
                        binding.indexThemeContentRv.addItemDecoration(IndexThemeItemDecoration(moduleData, this, binding))
                        binding.indexThemeContentRv.adapter = adapter
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (adapter as? RecyclerAdapter<ThemeItemBean>)?.let { adp ->
                            adp.replaceAll(moduleData.themeList)
                        }
                    }
                }
            }
        }
    }

    /**
     * 数据赋值entry
     * 注意：下面binding的命名一定要和item_home布局的命名相对应
     */
    @Suppress("UNCHECKED_CAST")
    private fun convertData(binding: ViewDataBinding, position: Int, viewType: Int, data: Any?) {
        // Each branch binds only when the binding type and the data type both match the view type,
        // and silently skips the row otherwise. Type 2 casts mData without checking it, so
        // navigation rows must carry a HomeModuleBeanWrapper1.
        when (viewType) {
            1 -> {
                if (binding is ItemHomeBannerBinding
                    && data is MultiTypeRecyclerItemData
                    && data.mData is HomeModuleBeanWrapper1<*>
                ) {
                    convertBanner(binding, data.mData as HomeModuleBeanWrapper1<*>, position)
                }
            }
            2 -> {
                if (binding is ItemHomeSecondaryNavigationBinding && data is MultiTypeRecyclerItemData)
                    convertNavigation(binding, data.mData as HomeModuleBeanWrapper1<*>, position)
            }
            3 -> {
                if (binding is ItemHomeTopPicksBinding
                    && data is MultiTypeRecyclerItemData
                    && data.mData is HomeModuleBeanWrapper1<*>
                ) {
                    convertTopPicks(binding, data.mData as HomeModuleBeanWrapper1<*>, position)
                }
            }
            4 -> {
                if (binding is ItemHomeDailyRecommendedBinding && data is MultiTypeRecyclerItemData) {
                    if (data.mData is HomeModuleBeanWrapper1<*>) {
                        convertRecommend(binding, data.mData as HomeModuleBeanWrapper1<*>, position)
                    }
                }
            }
            5 -> {
                if (binding is ItemHomeFlashSaleV2Binding && data is MultiTypeRecyclerItemData) {
                    if (data.mData is HomeModuleBeanWrapper1<*>) {
                        convertFlashSale(binding, data.mData as HomeModuleBeanWrapper1<*>, position)
                    }
                }
            }
            6 -> {
                if (binding is ItemHomeBestSellingTitleBinding && data is MultiTypeRecyclerItemData) {
                    if (data.mData is HomeModuleBeanWrapper1<*>) {
                        convertBestSellingTitle(binding, data.mData as HomeModuleBeanWrapper1<*>, position)
                    }
                }
            }
            8 -> {
                if (binding is ItemHomeHalfBannerBinding && data is MultiTypeRecyclerItemData) {
                    if (data.mData is HomeModuleBeanWrapper1<*>) {
                        convertHalfBanner(binding, data.mData as HomeModuleBeanWrapper1<*>, position)
                    }
                }
            }
            9 -> {
                if (binding is ItemHomeOneWithThreeBinding && data is MultiTypeRecyclerItemData) {
                    if (data.mData is HomeModuleBeanWrapper1<*>) {
                        converOneWithThree(binding, data.mData as HomeModuleBeanWrapper1<*>, position)
                    }
                }
            }
            10 -> {
                if (binding is ItemHomeKeyWordsBinding && data is MultiTypeRecyclerItemData) {
                    // Key-word rows receive only their HomeKeyWords content; content of any other
                    // type leaves the row unbound.
                    val data1 = (data.mData as? HomeModuleBeanWrapper1<*>)?.moduleContentData
                    if(data1 is HomeKeyWords){
                        convertKeyWords(binding, data1)
                    }
                }
            }
            11 -> {
                if (binding is ItemHomeTabBestSellingBinding && data is MultiTypeRecyclerItemData) {
                    if (data.mData is HomeModuleBeanWrapper1<*>) {
                        // Best-selling tab rows pass their content to the helper even when it is
                        // null.
                        convertTabBestSelling(binding, (data.mData as? HomeModuleBeanWrapper1<*>)?.moduleContentData)
                    }
                }
            }
            12 -> {
                if (binding is ItemHomeIndexThemeBinding && data is MultiTypeRecyclerItemData) {
                    if (data.mData is HomeModuleBeanWrapper1<*>) {
                        convertIndexTheme(binding, data.mData as HomeModuleBeanWrapper1<*>, position)
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_sort
    }

    /**
     * A null config is ignored. Otherwise the list jumps to the top, the start time and the
     * best-selling first-layout flag are reset, and the cached home data is processed again. New
     * rows then arrive through the indexDataLiveData observer.
     */
    fun refreshData(config: HomeConfig?) {
        config?.let {
            mBinding.contentContainerRv.scrollToPosition(0)
            mHomeConfig = it

            mStartTime = System.currentTimeMillis()
            mFirstCompleteLayout = true

            mHomeVM?.handleHomeConfigData(HomeDataCache.getInstance().homeFragmentData,mStartTime)
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.switchCurrency -> {
                // Rebinds every row after a currency switch. Nested lists bound to the same
                // content object return early, so their adapters are not rebuilt by this.
                mAdapter?.notifyDataSetChanged()
            }
            EventType.bestSellingCountDownEnd -> {
                // When the best-selling countdown ends, the helper removes its sale tab.
                mBestSellingHelper?.countDownEndAndRemoveSaleTab()
            }
            else -> {

            }
        }
    }

    /**
     * The top-picks change button that is currently spinning; it is set when the button is tapped
     * and cleared one second after the result arrives.
     */
    private var tgtView:View? = null
    private var anim:RotateAnimation? = null
    /**
     * true starts an endless 1.5 s rotation of tgtView around its center. false stops it after a
     * one-second delay, so the spin stays visible even when the result comes back at once. If
     * tgtView is null, neither path does anything.
     */
    private fun showRotationAnim(needRotation:Boolean){
        if(needRotation) {
            anim = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            anim?.apply {
                duration = 1500
                repeatCount = Animation.INFINITE
            }
            tgtView?.startAnimation(anim)
        }else{
            tgtView?.postDelayed({
                tgtView?.clearAnimation()
                if(anim != null){
                    anim?.reset()
                    anim?.cancel()
                }
                tgtView = null
            },1000)
        }

    }

    /**
     * An inner class, so each handler can reach the fragment's activity, context and view model.
     * The handlers pass through to the BaseAdapter.ClickListener behaviour after logging.
     */
    inner class ClickEvent : BaseAdapter.ClickListener() {
        /**
         * Routes to the entry's href, then logs it. The event name wraps the zero-based position
         * in braces (position 2 gives "click_hp_multientrance_{2}"), while the tracker receives it
         * 1-based ("3"). A null entry does nothing.
         */
        fun onSecondaryNavigationClick(commonExtraData: CommonExtraData?, position: Int?) {
            commonExtraData?.let { data ->
                RouteManager.parseIntentHref(mContext, data)
                AnalyticsAssistUtil.logEvent("click_hp_multientrance_{$position}")
                val clickPosition = position?.plus(1)
                (activity as? MainActivity)?.let { act ->
                    TrackerUtils.commonClick(
                        AppCommon(
                            "homepage",
                            act.screenReferrer, act.uri()
                        ),
                        CommonClick(
                            "multientrance_new", "homepage", data.event, "multi_entrancenew",
                            "multi_entrancenew", getRealIdWithHref(data.href ?: "", ""), "banner", null,
                            clickPosition.toString()
                        )
                    )
                }
            }
        }

        fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?) {
            // Only a click on the last goods item (or a click without position) opens the flash sale page
            var isClickAll = true
            // The last index comes from the view model's current flash-sale data, not from the
            // bound row. With 10 goods, position 9 opens the page and position 3 is handled as a
            // goods click; with no data the page opens.
            if (position != null) {
                (mHomeVM?.flashSaleLiveData?.value?.mData as? HomeModuleBeanWrapper1<*>)?.also {

                    (it.moduleContentData as? FlashSalePageInfo)?.also{data->
                        if(position != (data.data?.goodsList?.size?:0) - 1){
                            isClickAll = false
                        }
                    }
                }
            }

            if (isClickAll) {
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_enter")

                KActivityUtils.toFlashSaleAty(mContext)

                (activity as? MainActivity)?.let { act->
                    TrackerUtils.commonClick(
                        AppCommon(
                            "homepage",
                            act.screenReferrer, act.uri()
                        ),
                        CommonClick(
                            "flashsale", "homepage", "", "flash_sale", "flash_sale",
                            null, null, null, "1"
                        )
                    )
                }
            } else {
                // The zero-based position is logged and a goods click is tracked. The base handler
                // then receives the view model's flash-sale list, so the goods page sees the whole
                // list.
                AnalyticsAssistUtil.logEvent("click_hp_flashsale_goods_$position")
                goods?.also {
                    val click = GoodsClick(
                        "${it.analysisExt.get("list_uri")}",
                        "${it.analysisExt.get("list_type")}",
                        it.virtual_goods_id.toString(),
                        it.goods_thumb ?: "",
                        "${it.analysisExt.page_position}",
                        "${it.analysisExt.absolute_position}",
                        it.analysisExt.page_size,
                        it.analysisExt.page_no,
                        it.analysisExt.element_id?:"",
                        it.analysisExt.element_url?:"",
                        it.picture_group,
                        it.picture_batch
                    )
                    if(activity is MainActivity) {
                        TrackerUtils.goodsClick(
                            AppCommon(
                                "homepage", activity?.intent?.getStringExtra("analytics_screen_previous")
                                    ?: "", (activity as MainActivity).uri()
                            ),
                            click
                        )
                    }
                }
                goods?.also {
                    super.goodsClick(mContext, view, it, position, mHomeVM?.mFlashSaleDataList, false)
                }

            }
        }

        /**
         * Routes to the keyword banner's href and tracks it at position "1"; a null value does
         * nothing.
         */
        fun onKeyWordsBannerClick(commonData: CommonExtraData?) {
            commonData?.also {data->

            RouteManager.parseIntentHref(mContext, data)
            (activity as? MainActivity)?.let { act->
                TrackerUtils.commonClick(
                    AppCommon(
                        "homepage",
                        act.screenReferrer, act.uri()
                    ),
                    CommonClick(
                        "keywordbanner", "homepage", data.event, "keyword_banner",
                        "keyword_banner", getRealIdWithHref(data.href?:"", ""), "banner", null, "1"
                    )
                )
            }}
        }

        fun onKeyWordsWordsClick(commonData: CommonExtraData?, clickIndex: Int) {
            commonData?.also {data->
            RouteManager.parseIntentHref(mContext, data)
            // Turns the zero-based grid index into "row_column". With 2 columns, clickIndex 5
            // gives keyIndex 2 and keyG 3, sent as "3_2".
            val keyIndex = clickIndex%keyWordsSpanCount + 1
            val keyG = clickIndex/keyWordsSpanCount + 1
            (activity as? MainActivity)?.let { act->
                TrackerUtils.commonClick(
                    AppCommon(
                        "homepage",
                        act.screenReferrer, act.uri()
                    ),
                    CommonClick(
                        "keywordwords", "homepage", data.event, "keyword_words",
                        "keyword_words", getRealIdWithHref(data.href?:"", ""), "button", null,
                        "${keyG}_${keyIndex}"
                    )
                )
            }}
        }

        /**
         * Handles goods clicks with no more specific handler: it tracks the click from the goods'
         * own analysis data, logs a best-selling event with the position, and calls the base
         * handler with no list.
         */
        override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
            val click = GoodsClick(
                "${goods.analysisExt.get("list_uri")}",
                "${goods.analysisExt.get("list_type")}",
                goods.virtual_goods_id.toString(),
                goods.goods_thumb ?: "",
                "${goods.analysisExt.page_position}",
                "${goods.analysisExt.absolute_position}",
                goods.analysisExt.page_size,
                goods.analysisExt.page_no,
                goods.analysisExt.element_id?:"",
                goods.analysisExt.element_url?:"",
                goods.picture_group,
                goods.picture_batch
            )

            if(activity is MainActivity) {
                TrackerUtils.goodsClick(
                    AppCommon(
                        "homepage", activity?.intent?.getStringExtra("analytics_screen_previous")
                            ?: "", (activity as MainActivity).uri()
                    ),
                    click
                )
            }
            AnalyticsAssistUtil.logEvent("click_hp_bestselling_goods_$position")
            super.goodsClick(context, view, goods, position, null, false)
        }

        /**
         * Tracks the click, then logs by clickArea: 0 for top picks and 1 for daily recommended,
         * with the row (position divided by 3, plus 1) and the 1-based position. For example,
         * position 4 gives "{2_5}". Other areas log nothing before the base handler runs.
         */
        fun middleGoodsClick(context: Context, goodsView: View?, clItem: Goods?,
                             position: Int, clickArea: Int) {
            clItem?.also {
                val click = GoodsClick(
                    "${it.analysisExt.get("list_uri")}",
                    "${it.analysisExt.get("list_type")}",
                    it.virtual_goods_id.toString(),
                    it.goods_thumb ?: "",
                    "${it.analysisExt.page_position}",
                    "${it.analysisExt.absolute_position}",
                    it.analysisExt.page_size,
                    it.analysisExt.page_no,
                    it.analysisExt.element_id?:"",
                    it.analysisExt.element_url?:"",
                    it.picture_group,
                    it.picture_batch
                )
                if(activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage",
                            activity?.intent?.getStringExtra("analytics_screen_previous")
                                ?: "",
                            (activity as MainActivity).uri()
                        ),
                        click
                    )
                }
                when (clickArea) {
                    0 ->
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_toppicks_goods_{" + (position/topPicksSpanCount + 1) +
                                    "_" + (position + 1) + "}"
                        )
                    1 ->
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_dailyrecom_goods_{" + (position/dailyRecommendSpanCount + 1) +
                                    "_" + (position + 1) + "}"
                        )
                }
                super.goodsClick(context, goodsView, it)
            }
        }

        /**
         * The one-with-three position is used as both the page and the absolute position, with a
         * page size of 3 and a page number of position/3+1. For example, position 4 gives page 2,
         * and null gives page 1. The fragment's root view and the view model's one-with-three list
         * go to the base handler.
         */
        fun onOneWithThreeClick(context: Context, goodsView: Goods?, position:Int? = 0) {
            goodsView?.also {
                val click = GoodsClick(
                    "${it.analysisExt.get("list_uri")}",
                    "${it.analysisExt.get("list_type")}",
                    it.virtual_goods_id.toString(),
                    it.goods_thumb ?: "",
                    "${position}",
                    "$position",
                    3,
                    if(position != null) position/3+1 else 1,
                    it.analysisExt.element_id?:"",
                    it.analysisExt.element_url?:"",
                    it.picture_group,
                    it.picture_batch
                )

                if(activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage", activity?.intent?.getStringExtra("analytics_screen_previous")
                                ?: "", (activity as MainActivity).uri()
                        ),
                        click
                    )
                }
                super.goodsClick(context, this@HomeSortFragmentV1.view, it, position, mHomeVM?.mOneWithThreeDataList, false)
            }
        }

        /**
         * Tracks and logs like middleGoodsClick, but calls the base handler overload that takes
         * the position, with no list.
         */
        fun topPicksGoodsClick(context: Context, goodsView: View?, clItem: Goods?,
                               position: Int, clickArea: Int) {
            clItem?.also {
                val click = GoodsClick(
                    "${it.analysisExt.get("list_uri")}",
                    "${it.analysisExt.get("list_type")}",
                    it.virtual_goods_id.toString(),
                    it.goods_thumb ?: "",
                    "${it.analysisExt.page_position}",
                    "${it.analysisExt.absolute_position}",
                    it.analysisExt.page_size,
                    it.analysisExt.page_no,
                    it.analysisExt.element_id?:"",
                    it.analysisExt.element_url?:"",
                    it.picture_group,
                    it.picture_batch
                )
                if(activity is MainActivity) {
                    TrackerUtils.goodsClick(
                        AppCommon(
                            "homepage", activity?.intent?.getStringExtra("analytics_screen_previous")
                                ?: "", (activity as MainActivity).uri()
                        ),
                        click
                    )
                }
                when (clickArea) {
                    0 ->
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_toppicks_goods_{" + (position/topPicksSpanCount + 1) +
                                    "_" + (position + 1) + "}"
                        )
                    1 ->
                        AnalyticsAssistUtil.logEvent(
                            "click_hp_dailyrecom_goods_{" + (position/dailyRecommendSpanCount + 1) +
                                    "_" + (position + 1) + "}"
                        )
                }
                super.goodsClick(context, goodsView, it, position, null, false)
            }
        }
    }

    /**
     * The observer gets the new dates and views before it is registered. LiveData ignores a
     * repeated observe with the same observer and owner, so rebinding does not add duplicate
     * timers.
     */
    private fun updateCountDownText(dateBean: FlashSalePageInfo.DataBean, homeModuleData: HomeFragmentData?, timerContainer: View) {
        mFlashSaleObserver.setData(dateBean, homeModuleData,timerContainer)
        TimerManager.get().timeLD.observe(this, mFlashSaleObserver)
    }
    /**
     * One observer for the life of the fragment, so updateCountDownText and flashSaleTimeOut
     * always add and remove the same instance.
     */
    private val mFlashSaleObserver = FlashSaleObserver(this)

    /**
     * Stops receiving timer ticks, then requests fresh flash-sale data; the flashSaleLiveData
     * observer will replace or remove the row.
     */
    fun flashSaleTimeOut(homeModuleData: HomeFragmentData?) {
        TimerManager.get().timeLD.removeObserver(mFlashSaleObserver)
        mStartTime = System.currentTimeMillis()
        //直接刷新秒杀部分
        mHomeVM?.getIndexFlashSaleInfo(homeModuleData,mStartTime)
    }

    /**
     * Also the row divisor in the top-picks click events, so it must match the grid's column
     * count.
     */
    private val topPicksSpanCount = 3
    private val dailyRecommendSpanCount = 3
    /**
     * Used both for the keyword grid's column count and to turn a click index into row and column.
     */
    val keyWordsSpanCount = 2
    private val secondaryNavSpanCount = 5
    /**
     * ConstraintLayout dimension-ratio strings: "h" means the height is derived from the width.
     * 1:1 is used for shoes and 1:1.34 for other goods.
     */
    private val SQUARE_RATIO = "h, 1:1"
    private val NORMAL_RATIO = "h, 1:1.34"
    private val mMiddleGoodsMidSeparate:Int by lazy {
        CommonUtil.getDimension(R.dimen.px_30).toInt()
    }
    private val mMiddleGoodsLeftRightSeparate:Int by lazy {
        CommonUtil.getDimension(R.dimen.px_43).toInt()
    }
    /**
     * A third of the screen width after two middle gaps and two side margins. For example, a 1080
     * px screen with 30 and 43 px dimensions gives (1080-60-86)/3 = 311 after integer division.
     */
    private val mMiddleGoodsTargetWidth:Int by lazy {
        (KUIUtils.screenW - mMiddleGoodsMidSeparate*2 - mMiddleGoodsLeftRightSeparate*2)/3
    }

    /**
     * Adds the href's m_jump parameter to an id. For example, an href with m_jump=abc and id "M_2"
     * gives "M_2?m_jump=abc", an empty id gives "m_jump=abc", and an href without m_jump returns
     * the id unchanged.
     */
    fun getRealIdWithHref(href: String, mId: String): String {
        val hrefMap =  UrlUtil.href2Params(href)
        return if(hrefMap["m_jump"] != null) {
            val mJump = "m_jump=${hrefMap["m_jump"] as String}"
            if(mId.isNotEmpty()){
                "$mId?${mJump}"
            }else{
                mJump
            }
        } else{
            mId
        }
    }
}
