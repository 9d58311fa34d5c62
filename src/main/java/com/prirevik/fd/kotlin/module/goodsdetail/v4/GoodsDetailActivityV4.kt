/*
 * Shows a product detail screen whose content is a paged RecyclerView driven by
 * GoodsDetailPresenterV4 and GoodsDetailModelV4 through QucikPullLoadManager. doTransaction reads
 * the product id from the intent and seeds the presenter with any goods already cached in
 * GoodsListForDetailManager, so a first screen renders before the pull finishes.
 * dispatchTouchEvent records the finger's vertical travel in mRecyclerViewScrollDy, onScrolled
 * resizes the header background view and picks a pending snap direction in mRecyclerViewSmooth,
 * and animRecycleView consumes that direction by smooth-scrolling to row 0 or row 1 and then
 * resetting it to NO_MOVE. The model calls the public methods to update the bottom bar's price,
 * rating, countdown and add-to-cart button. A static counter and an EventBus event finish
 * instances that were opened three or more detail screens earlier.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QucikPullLoadManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CommonImpressionItemWithTag
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.SkuBean
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ActivityGoodsDetailV4Binding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.kotlin.module.home.v2.BestSellingItemDecoration
import com.prirevik.fd.manager.GoodsListForDetailManager
import com.prirevik.fd.third.glide.GlideApp
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.ExceptionUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.TopSmoothScroller
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Collections

/**
 * 商品详情 Activity
 */
class GoodsDetailActivityV4 : BaseUI<ActivityGoodsDetailV4Binding>() {

    /**
     * Shared by every instance; each onCreate takes the current value as its own sequence number
     * and then increments it.
     */
    companion object{
        private var goodDetailActivityInstance = 0
    }
    /**
     * Sequence number of this instance, compared against the ids that later instances post to
     * decide when this one must close.
     */
    private var flag : Int = 0

    var mModel: GoodsDetailModelV4? = null

    private var mPresenter: GoodsDetailPresenterV4? = null
    var mPL: QucikPullLoadManager<ActivityEvent>? = null
    var mRecyclerViewScrollDy = 0//滚动距离,用于辅助下拉回到原点
    /**
     * Arms the one-shot scroll guide in scrollGuideAnim; initView clears it, so it only fires if
     * something sets it to true later.
     */
    var needShowGuideAnim = false
    //向下滚动了多少距离之后需要吸顶
    var paraView: ViewGroup.LayoutParams? = null
    lateinit var topScroller : TopSmoothScroller
    /**
     * Screen coordinates of the cart icon, filled once after the first layout pass and used as the
     * end point of the fly-to-cart animation.
     */
    private var addImgEndLocation = IntArray(2)
    /**
     * Screen coordinates of the flying product image, filled once after first layout and used as
     * the start point in cardIVAnim; both arrays stay [0, 0] until then.
     */
    private var addImgStartLocation = IntArray(2)

    override fun getLayoutId() = R.layout.activity_goods_detail_v4

    /**
     * Posts this instance's id before incrementing, so older instances compare it against their
     * own flag. Example: the fourth detail screen gets id 3; the instance with flag 0 sees 3 - 0 =
     * 3 and finishes, while those with flags 1 and 2 stay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flag = goodDetailActivityInstance
        EventBus.getDefault().post(GoodsDetailLimitEvent(flag))
        goodDetailActivityInstance++
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkLimit(goodsDetailLimitEvent: GoodsDetailLimitEvent) {
        // This instance also receives its own event, but the difference is then 0, so it never
        // closes itself; the destroyed and finishing checks stop a second finish call.
        if (goodsDetailLimitEvent.id - flag >= 3 && !isDestroyed && !isFinishing) {
            try {
                finish()
            } catch (e: Exception) {
                ExceptionUtils.handleException(e)
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
                .titleBar(mBinding!!.titleBarLayout)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.3f)  //改变状态栏字体颜色为黑色
                .init()
        // The guide animation is off by default on each creation.
        needShowGuideAnim = false
        TrackerUtils.screen(AppCommon("product", getScreenReferrer(), uri()),
                Screen(uri(), uri()))

        mBinding!!.goBackIv.setOnClickListener {
            moveFinishActivity(0F)
            TrackerUtils.commonClick(AppCommon("product", getScreenReferrer(), uri()), CommonClick("close", "", null, "navigation", "navigation", "", "button", null, "1"))
        }
        mBinding!!.cartBagIv.setOnClickListener {
            AnalyticsAssistUtil.logEvent("products_bottombar_cart_click")
            TrackerUtils.commonClick(AppCommon("product", getScreenReferrer(), uri()), CommonClick("cart", "", null, "navigation", "navigation", null, "button", null, "2"))
            ActivityUtil.toCartActivity(this, "")
            mModel?.changeAddCartBtnStatus(false)
        }
        //拦截标题栏的点击
        mBinding!!.titleBarLayout.setOnClickListener { }

        TrackerUtils.commonImpression(AppCommon("product", getScreenReferrer(), uri()), "navigation", "navigation",
                Collections.singletonList(CommonImpressionItem(null, null, "1", "close", "button", null)))
        TrackerUtils.commonImpression(AppCommon("product", getScreenReferrer(), uri()), "navigation", "navigation",
                Collections.singletonList(CommonImpressionItem(null, null, "2", "cart", "button", null)))
        TrackerUtils.commonImpression(AppCommon("product", getScreenReferrer(), uri()), "detail_wishlist", "detail_wishlist",
                listOf(CommonImpressionItem(null, "", "3", "detail_wishlist", "button", null)))
        val ll_check_outtips = mBinding!!.llCheckouttips
        // mutate gives this view its own drawable state, so setting alpha 165 out of 255 does not
        // also change other views that share the same background drawable.
        val ll_check_outtips_background = ll_check_outtips.background.mutate()
        ll_check_outtips_background.alpha = 165
        mBinding!!.adapterClick = BaseAdapter.ClickListener()
        val target = mBinding!!.cartBagIv

        // Each listener removes itself after its first callback, so the locations are captured
        // exactly once and not on every later layout.
        target.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding!!.cartBagIv.getLocationOnScreen(addImgEndLocation)
                mBinding!!.cartBagIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        mBinding!!.ivImgCollected.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding!!.ivImgCollected.getLocationOnScreen(addImgStartLocation)
                mBinding!!.ivImgCollected.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Hides the bottom add-to-cart bar until product data arrives and the model shows it again.
     */
    override fun doTransaction() {
        (mContext as GoodsDetailActivityV4).updateButtomLayout(false)
        // The id comes from the int extra "vid", and only when that is missing from the string
        // extra "virtual_goods_id".
        var vid = intent.getIntExtra("vid", -1)
        if (vid == -1) {
            vid = StringUtils.toInt(intent.getStringExtra("virtual_goods_id"))
        }
        val isShoe = intent.getBooleanExtra("is_shoe", false)

        var mGoodsList = arrayListOf<Goods>()
        // When nothing was cached by the list screen, a placeholder Goods carrying only the id is
        // inserted, so the list below always has at least one entry to filter.
        if (GoodsListForDetailManager.instance.goodsList.isEmpty()) {
            GoodsListForDetailManager.instance.goodsList.add(Goods().also { it.virtual_goods_id = vid })
        }
        mGoodsList.addAll(GoodsListForDetailManager.instance.goodsList)
        // Keeps only the first cached item with this id; the shared cache is then cleared so the
        // next detail screen does not pick up these items.
        mGoodsList = deleteOtherGoods(mGoodsList, vid)
        GoodsListForDetailManager.instance.goodsList.clear()

        // With an id of -1 none of the presenter, model, loader or topScroller are created, and
        // only the tracking and cart count below run.
        if (vid != -1) {
            topScroller = TopSmoothScroller(this)
            mPresenter = GoodsDetailPresenterV4(this, vid, mGoodsList)
            mPresenter?.let {
                val styleId = intent.getStringExtra("style_id")
                this.mModel = GoodsDetailModelV4(this, mBinding!!, it, isShoe, mGoodsList)
                if (styleId != null) {
                    // The style id is applied to the model before the loader is created, so the
                    // first load sees the chosen style.
                    mModel?.initGoodsStyleId(vid,StringUtils.toInt(intent.getStringExtra("style_id")))
                }
                mPL = QucikPullLoadManager(this, it, mModel)
                // Pull-to-refresh and over-scroll drag are turned off; the list is laid out in
                // three columns, matching the three-column item decoration below.
                mPL?.setupWithSwipeRefreshLayout(mBinding!!.baseContainer, mBinding!!.baseContainer, false)
                mPL?.setCanRefresh(false)
                mPL?.setRefreshLayoutEnableOverScrollDrag(false)
                mPL?.setRecyclerViewSpanCount(3)
                // The decoration is only added when the presenter has a layout map.
                it.mLayoutMap?.let { mLayoutMap -> mPL?.setRecyclerViewItemDecoration(BestSellingItemDecoration(3,mLayoutMap ,mContext)) }
                //RecyclerView一些优化
                mPL?.mRecyclerView?.let { recyclerView ->
                    //1 解决滚动时白块
                    recyclerView.setItemViewCacheSize(20)
                    recyclerView.isDrawingCacheEnabled = true
                    recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                    // Nested scrolling is turned off so the list does not hand its scroll to a
                    // scrolling parent.
                    recyclerView.isNestedScrollingEnabled = false

                    //2 判断别处是否滚动,如果滚动那就不能滑动
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            try {
                                // When a drag starts, the guide image is hidden and any pending
                                // guide demo scrolls are cancelled so they do not fight the
                                // finger.
                                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    //详情顶部容器正在被手指拖动,如果RecyclerView有滚动的需求,就不拦截事件
                                    isParentScrolling = true
                                    if (mBinding!!.ivPhoto.visibility == View.VISIBLE) {
                                        mBinding!!.ivPhoto.visibility = View.GONE
                                    }
                                    DispatcherManager.get().removeCallbackFromMainThread(scrollTo200Task)
                                    DispatcherManager.get().removeCallbackFromMainThread(scrollToOriginalTask)
                                } else {
                                    //详情顶部容器不在被手指,那么如果RecyclerView有滚动还是允许滚动
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mPresenter?.isOnSale == true) {
                                        isParentScrolling = false
                                        animRecycleView()
                                        return
                                    }
                                    isParentScrolling = false
                                }
                            } catch (e: Exception) {

                            }
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            try {
                                // Every scroll step reports the fully visible recommendation items
                                // for impression tracking.
                                mModel?.viewItemShowUtils?.getVisibleViewsAndImpression(getScreenReferrer(),
                                    uri(),
                                    "product",
                                    "you_may_also_like",
                                    recyclerView,
                                    1.0f)
                                mModel?.viewItemShowUtils?.track()
                                // The image container's Y is recorded once, the first time it
                                // exists, and written back on every later scroll so the pager
                                // stays in place while the list moves.
                                if (viewPageCurrentPosition == -1000f) {
                                    mModel?.mTargetPictureParentBinding?.clVpContent?.let {
                                        viewPageCurrentPosition = it.y
                                    }
                                }
                                // Computed once from the model's header and title heights.
                                // Example: header 900 px and title 150 px give 750 px of travel
                                // before the list counts as stuck to the top.
                                if (canScrollDistanceY == -1) {
                                    canScrollDistanceY =
                                        (mModel!!.mHeadHeight - mModel!!.mTitleHeight!!).toInt()
                                }
                                // Stuck to the top while row 1 is at the title bar or above it:
                                // the header (row 0) has moved canScrollDistanceY up or is gone.
                                mModel?.hasToTop = recyclerView.layoutManager?.findViewByPosition(0)
                                    ?.let { -it.top >= canScrollDistanceY } ?: true
                                // Pins the image container back to the Y recorded above.
                                mModel?.mTargetPictureParentBinding?.clVpContent?.let {
                                    it.y = viewPageCurrentPosition
                                }
                                //拿到控件的LayoutParams
                                if (paraView == null) {
                                    paraView = mModel?.mTargetPictureParentBinding?.vBgScroll?.layoutParams
                                }
                                // Without the background view there is nothing to resize, so the
                                // rest of the step is skipped.
                                if (paraView == null) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    return
                                }
                                // Only for mostly vertical scrolls: the background view grows by
                                // dy when content moves up and shrinks when it moves back, never
                                // going under 1 px. Example: height 20 and dy -30 give -10, which
                                // is clamped to 1.
                                if (Math.abs(dx) < Math.abs(dy)) {
                                    paraView?.let {
                                        it.height += dy
                                    }
                                    if (paraView!!.height <= 0) paraView!!.height = 1
                                    mModel?.mTargetPictureParentBinding?.vBgScroll?.layoutParams = paraView
                                }
                                //让遮罩从0~最大
                                if (mModel?.hasToTop!!) {
                                    mRecyclerViewSmooth = NO_MOVE
                                }
                                else {
                                    if (Math.abs(paraView!!.height - 1) > 5) {
                                        mRecyclerViewSmooth = NO_MOVE
                                        moveUpOrDown()
                                    } else {
                                        mRecyclerViewSmooth = NO_MOVE
                                    }
                                }
                                // The pager is hidden while the list is stuck to the top and shown
                                // again once it leaves.
                                if (mModel?.hasToTop!!) {//表示有吸顶
                                    mModel?.mTargetPictureParentBinding?.vpContent?.visibility = View.GONE
                                } else {
                                    mModel?.mTargetPictureParentBinding?.vpContent?.visibility = View.VISIBLE
                                }
                                L.i("ScrollHeight = ", "$mRecyclerViewScrollDy")
                                L.i("ScrollHeight layoutParams = ", "${paraView?.height}")
                                super.onScrolled(recyclerView, dx, dy)
                            } catch (e: Exception) {
                            }
                        }
                    })
                    //缩短动画时长
                    val animator = recyclerView.itemAnimator
                    if (animator != null) {
                        // Shorter change and remove animations, in milliseconds, for the list
                        // items.
                        animator.changeDuration = 100
                        animator.removeDuration = 100
                    }
                }
                // Stable ids are switched on before any data is loaded, since the adapter cannot
                // change this setting once it has observers.
                mPL?.mAdp?.setHasStableIds(true)
                setEnableLoadMore(false)
                // Cached data is shown first, then the real pull starts.
                initFirstUI(mGoodsList, vid, it)
                mPL?.pull()
            }
        }

        AnalyticsAssistUtil.logEvent("products_detail_qty")
        mBinding!!.cartCountTv.refreshCartCount()
        TrackerUtils.commonImpression(AppCommon("product", getScreenReferrer(), uri()), "goods_size_choose", "goods_size_choose",
                Collections.singletonList(CommonImpressionItem(null, null, "1", "size_choose", "button", null)))
    }

    /**
     * Returns a new list holding at most one item, the first whose id equals vid; it is empty when
     * nothing matches, and the input list is not changed.
     */
    private fun deleteOtherGoods(mGoodsList: ArrayList<Goods>, vid: Int): ArrayList<Goods> {
        val currentGoodList = ArrayList<Goods>()
        for (item in mGoodsList) {
            if (item.virtual_goods_id == vid) {
                currentGoodList.add(item)
                break
            }
        }
        return currentGoodList
    }

    //为首次进入详情页UI进行初始化,如果首次进入有详情页数据,那么会将其优先显示
    private fun initFirstUI(mGoodsList: ArrayList<Goods>, vid: Int, mPresenter: GoodsDetailPresenterV4) {
        try {
            for (goods in mGoodsList) {
                goods.isFirstIn = true
                if (goods.virtual_goods_id == vid) {
                    val cloneData = goods.clone()
                    val mPageData = GoodsDetailPageInfo(product = cloneData)
                    mPageData.showBreathing = true
                    mPresenter.mDatas.clear()
                    val styleClick = !TextUtils.isEmpty(intent.getStringExtra("style_id"))
                    // A style position of 0 counts as no colour choice; -1 counts as a choice only
                    // when a non-empty style_id came with the intent; any other position counts as
                    // a choice.
                    if (goods.currentStylePosition == 0) {
                        mModel?.isUserClickColor = false
                    } else if (goods.currentStylePosition == -1) {
                        mModel?.isUserClickColor = styleClick
                    } else {
                        mModel?.isUserClickColor = true

                    }
                    mPresenter.refreshData(mPresenter.convertData(mPageData), false)
                    mPresenter.notifyCommonData(mPageData)
                }
            }
        } catch (e: Exception) {
        }
    }

    //2 根据Y的滚动距离判断是否需要自动滚动,如果自动滚动那就交给animRecycleView,然后将mRecyclerViewSmooth重置
    private fun moveUpOrDown() {
        if (mRecyclerViewScrollDy < 0) {
            if (mRecyclerViewScrollDy < -mMinSmoothDistance) {
                mRecyclerViewSmooth = ANIM_MOVE_UP
            } else if (mRecyclerViewScrollDy > -mMinSmoothDistance) {
                mRecyclerViewSmooth = ANIM_MOVE_DOWN
            }
        }
        else {
            if (mRecyclerViewScrollDy > mMinSmoothDistance) {
                mRecyclerViewSmooth = ANIM_MOVE_DOWN
            } else if (mRecyclerViewScrollDy < mMinSmoothDistance) {
                mRecyclerViewSmooth = ANIM_MOVE_UP
            }
        }
    }

    /**
     * Removes every adapter item of the given view type; it does nothing unless the adapter is a
     * BaseMultiTypeAdp.
     */
    fun switchItemStatus(viewType: Int) {
        val recyclerViewAdapter = mPL?.mRecyclerView?.adapter
        if (recyclerViewAdapter is BaseMultiTypeAdp) {
            val length = recyclerViewAdapter.mDataList.size
            //倒序遍历,删除后不影响前面的下标
            for (i in length - 1 downTo 0) {
                if ((recyclerViewAdapter.mDataList[i] as MultiTypeRecyclerItemData).mViewType == viewType) {
                    recyclerViewAdapter.removeByIndex(i)
                }
            }
        }
    }

    fun scrollToTop() {
        mPL?.smooth2top()
    }

    /**
     * Returns the header background to its resting, unstuck state without scrolling.
     */
    fun stick2Top() {
        resumeToTop()
    }

    fun setEnableLoadMore(isEnable: Boolean) {
        mPL?.setEnableLoadMore(isEnable)
    }

    /**
     * Values for mRecyclerViewSmooth. ANIM_MOVE_UP snaps to row 1 (stuck) and ANIM_MOVE_DOWN snaps
     * to row 0 (header fully shown).
     */
    val ANIM_MOVE_UP = 1//上移
    val NO_MOVE = -1//不移动
    var ANIM_MOVE_DOWN = 0//下移
        private set
    /**
     * Pending snap direction. onScrolled, moveUpOrDown and the detailToTop event set it, and
     * animRecycleView consumes it and always resets it to NO_MOVE.
     */
    var mRecyclerViewSmooth = NO_MOVE

    /**
     * -1 means the distance has not been computed yet; onScrolled fills it on the first scroll.
     */
    var canScrollDistanceY = -1
    var mainRecyclerViewCanScroll = true

    private val mMinSmoothDistance = 80//可以形成平滑动画的距离值
    private val mMinFinishDistance = KUIUtils.getScreenH() / 3//可以finish当前列表的高度值
    /**
     * The system touch slop, read lazily because the activity context is only usable once the
     * activity exists; ACTION_UP uses it as the minimum drag for a pull-down.
     */
    private val sysMinScrollDistance by lazy {//用于判定滚动距离
        ViewConfiguration.get(this).scaledTouchSlop
    }
    /**
     * Together with isFirstPicture, this gates the pull-down gesture in dispatchTouchEvent; within
     * this class both are only read there.
     */
    var isTopVision = true
    var isFirstPicture = true
    //图片容器的初始Y坐标,-1000f表示尚未记录
    var viewPageCurrentPosition = -1000f
    /**
     * Prices of the goods before any SKU changed them, captured the first time refreshPriceAndBtn
     * gets a SKU and restored when a SKU is not on sale.
     */
    private var defaultMarketPriceExchange: String? = ""
    private var defaultOriginShopPriceExchange: String? = ""
    private var defaultShopPriceExchange: String? = ""
    /**
     * Product-level availability set through updateOutOfStack; when false it overrides any SKU
     * state in enableButtonAddToCart.
     */
    private var goodsOnSale = true

    private var isParentScrolling = false//判断RecyclerView响应的,如果它是滚动的,那么就不相应外面的手势
    var isChildScrolling = false//判断ViewPager响应的,如果它是在横向滚动,此时根据手势拦截的写法,那就不相应外面的手势

    var isLastPicture = false
    private var canScrollToTop = false

    /**
     * Touch-down position that each move and up event is measured from.
     */
    private var downX = 0.0F
    private var downY = 0.0F

    /**
     * One-shot: after 2.75 s the guide image is shown and one scroll down and back is
     * demonstrated, and false is stored under the preference key.
     */
    fun scrollGuideAnim() {
        if (needShowGuideAnim) {
            needShowGuideAnim = false
            DispatcherManager.get().postToMainThread(guideGifShowTask, 2750L)
            KSPUtils.saveData("goods_detail_guide_scroll_anim", false)
        }
    }

    /**
     * Watches every touch before the children see it. Example: down at y=500 and up at y=560 with
     * 10 px sideways gives dy=60; at the top, on the first picture, with no inner scroll and 60
     * above the touch slop, the up event is consumed and never reaches the children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {//按下时记录下时的坐标
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {//滑动时,记录下上下滑动的位置和值
                val moveX = ev.x
                val moveY = ev.y
                val infoDx = moveX - downX//dx是判断横向滚动的
                val infoDy = moveY - downY//dy是判断纵向滚动的
                // The total vertical travel since the finger went down, not the last step, is what
                // moveUpOrDown compares with its 80 px threshold.
                mRecyclerViewScrollDy = infoDy.toInt()
                if (isTopVision && isFirstPicture && !isParentScrolling && !isChildScrolling && Math.abs(infoDx) < Math.abs(infoDy) && infoDy > 0) {
                    // A downward vertical drag at the top is passed straight on, without updating
                    // canScrollToTop.
                    return super.dispatchTouchEvent(ev)
                }
                //纵向滑动距离大于横向滑动距离时才可以滑
                canScrollToTop = Math.abs(infoDx) < Math.abs(infoDy)
            }
            MotionEvent.ACTION_UP -> {
                val moveX = ev.x
                val moveY = ev.y
                val infoDx = moveX - downX//dx是判断横向滚动的
                val infoDy = moveY - downY//dy是判断纵向滚动的
                if (isTopVision && isFirstPicture && !isParentScrolling && !isChildScrolling && Math.abs(infoDx) < Math.abs(infoDy)
                    && infoDy > 0 && Math.abs(infoDy) > sysMinScrollDistance
                ) {
                    return true
                }
                // If the window was moved by a drag, it is animated back to y = 0 on release.
                if ((window?.decorView?.y ?: 0f) != 0f) {
                    returnBackActivity2Normal()
                }
                // 1 判断其需要自动移动值,也就是其进入回滚
                if (mRecyclerViewSmooth != NO_MOVE && Math.abs(infoDx) < Math.abs(infoDy)) {
                    animRecycleView()
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Snapping up targets row 1 with the title height as offset, so it rests just below the title
     * bar; snapping down targets row 0 and, 150 ms later, resets the background through
     * resumeToTop. topScroller must already exist, so this only works after doTransaction had a
     * valid id.
     */
    private fun animRecycleView() {
        if (mRecyclerViewSmooth == ANIM_MOVE_UP) {
            topScroller.targetPosition = 1
            topScroller.setOffset(mModel!!.mTitleHeight!!.toInt())
            mPL?.mRecyclerView?.layoutManager?.startSmoothScroll(topScroller)
            L.i("ScrollHeight", "向上滚动")
        } else if (mRecyclerViewSmooth == ANIM_MOVE_DOWN) {
            topScroller.targetPosition = 0
            topScroller.setOffset(mModel!!.mTitleHeight!!.toInt())
            mPL?.mRecyclerView?.layoutManager?.startSmoothScroll(topScroller)
            DispatcherManager.get().postToMainThread(Runnable { resumeToTop() }, 150L)
            L.i("ScrollHeight", "向下滚动")
        }
        mPL?.mRecyclerView?.postInvalidate()
        mRecyclerViewSmooth = NO_MOVE
    }

    /**
     * Reuses the offset last set on topScroller by animRecycleView.
     */
    fun smoothToPosition(position: Int) {
        topScroller.targetPosition = position
        mPL?.mRecyclerView?.layoutManager?.startSmoothScroll(topScroller)
    }

    //中间图片遮罩不再放大,调整回顶部状态
    private fun resumeToTop() {
        mModel?.hasToTop = false
        // 1 px is the same minimum that onScrolled clamps to.
        paraView?.height = 1
        mRecyclerViewSmooth = NO_MOVE
        mModel?.mTargetPictureParentBinding?.vBgScroll?.layoutParams = paraView
    }

    /**
     * Slides the whole window down from moveDy to the screen height over 150 ms and then finishes.
     * The back key and the close button both start from 0.
     */
    private fun moveFinishActivity(moveDy: Float) {
        val finishAnimator = ValueAnimator.ofFloat(moveDy, KUIUtils.getScreenH().toFloat())
        finishAnimator.duration = 150L
        finishAnimator.start()
        finishAnimator.addUpdateListener {
            val currentValue = it.animatedValue as Float
            currentValue.also { window?.decorView?.y = it }
        }
        finishAnimator.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator?) {
                finish()
            }
        })
    }

    /**
     * Animates the window's Y property back to 0 over 150 ms.
     */
    private fun returnBackActivity2Normal() {
        val view = window?.decorView
        view?.apply {
            val animator = ObjectAnimator.ofFloat(this, "Y", this.y, 0F)
            animator.setDuration(150).start()
        }
    }

    /**
     * Second half of the guide demo: scrolls back up by the same px_200 dimension.
     */
    private val scrollToOriginalTask = Runnable {
        mPL?.mRecyclerView?.smoothScrollBy(0, -CommonUtil.getDimension(R.dimen.px_200).toInt())
    }

    /**
     * First half of the guide demo: scrolls down by px_200 and schedules the scroll back 1.25 s
     * later.
     */
    private val scrollTo200Task = Runnable {
        mPL?.mRecyclerView?.smoothScrollBy(0, CommonUtil.getDimension(R.dimen.px_200).toInt())
        DispatcherManager.get().postToMainThread(scrollToOriginalTask, 1250L)
    }

    //显示滑动引导图,并演示一次上下滚动
    private val guideGifShowTask = Runnable {
        mBinding.ivPhoto.visibility = View.VISIBLE
        scrollTo200Task.run()
    }

    /**
     * The default window animation is turned off because closing is done by the manual slide in
     * moveFinishActivity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Built only from the int extra. Example: vid 123 gives "product/-m123"; without the extra it
     * gives "product/-m-1".
     */
    override fun uri(): String {
        val vid = intent.getIntExtra("vid", -1)
        return "product/-m$vid"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mModel?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Results are handed to the model without calling the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        mModel?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Payloads are matched as strings ("true"/"false", "1"/"0"); any other value leaves the state
     * unchanged.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        val eventType = event.eventType ?: return
        when (eventType) {
            EventType.hasAddressOrNot -> {
                //获取data
                val data = event.data ?: return
                when (data) {
                    "true" -> {
                        mPresenter?.isUserEmptyAddress = false
                    }
                    "false" -> {
                        mPresenter?.isUserEmptyAddress = true
                    }
                }
            }
            EventType.FavRefresh -> {
                when (event.data) {
                    "1" -> {
                        mBinding.isCollectedIv.setImageResource(R.drawable.icon_collected)
                    }
                    "0" -> {
                        mBinding.isCollectedIv.setImageResource(R.drawable.icon_uncollect)
                    }
                }
            }
            EventType.FdLoginIn -> {
                // After login the presenter reloads the page.
                mPresenter?.pull()
            }
            EventType.enableAddToCart -> {
                when (event.data) {
                    "1" -> {
                        mBinding.addToCartBtn.isEnabled = true
                    }
                    "0" -> {
                        mBinding.addToCartBtn.isEnabled = false
                    }
                }

            }
            EventType.detailToTop -> {
                // Forces a snap back to row 0 right away, as if the user had pulled down.
                mRecyclerViewSmooth = ANIM_MOVE_DOWN
                animRecycleView()
            }
            else -> {
            }
        }
    }

    fun updateCollectedIv(isCollected: Boolean) {
        if (isCollected) {
            mBinding.isCollectedIv.setImageResource(R.drawable.icon_collected)
        } else {
            mBinding.isCollectedIv.setImageResource(R.drawable.icon_uncollect)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back starts the slide-out and consumes the key, so the activity only closes when the
            // animation ends.
            KeyEvent.KEYCODE_BACK -> {//返回键
                moveFinishActivity(0F)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Pending guide tasks are cancelled so they do not run against a destroyed screen.
        DispatcherManager.get().removeCallbackFromMainThread(scrollTo200Task)
        DispatcherManager.get().removeCallbackFromMainThread(scrollToOriginalTask)
        DispatcherManager.get().removeCallbackFromMainThread(guideGifShowTask)
        DispatcherManager.get().removeAllCallbacksAndMessages()
        super.onDestroy()
    }

    /**
     * Carries the sequence number of the newly created detail screen to every subscriber.
     */
    data class GoodsDetailLimitEvent(var id : Int)

    /**
     * The image is loaded as a Drawable; on success the overlay is shown and flown to the cart,
     * and on failure it is hidden.
     */
    fun add2CartAnim(imgUrl: String) {
        GlideApp.with((mContext as FragmentActivity)).asDrawable().load(UrlUtil.refactorUrl(imgUrl)).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable,
                                         transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                mBinding.ivImgCollected.visibility = View.VISIBLE
                mBinding.ivImgCollected.setImageDrawable(resource)
                cardIVAnim()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                mBinding.ivImgCollected.visibility = View.GONE
            }
        })
    }

    fun add2CartLoading(showLoading: Boolean) {
        if (showLoading) {
            mBinding.llAddLoading.visibility = View.VISIBLE
        } else {
            mBinding.llAddLoading.visibility = View.GONE
        }
    }

    /**
     * Only acts on prices when a SKU is given. Example: the first call saves shop price "19.99";
     * an on-sale SKU with "15.99" puts 15.99 on the goods; a later off-sale SKU restores 19.99 and
     * clears the size selection. The button state is updated in every case.
     */
    fun refreshPriceAndBtn(skuBean: SkuBean? = null, goods: Goods? = null, isOnSale: Boolean) {
        if (skuBean != null) {
            // TextUtils.isEmpty is true for null and "", so the defaults are only captured while
            // still unset.
            if (TextUtils.isEmpty(defaultMarketPriceExchange)) {
                defaultMarketPriceExchange = goods?.market_price_exchange
            }
            if (TextUtils.isEmpty(defaultOriginShopPriceExchange)) {
                defaultOriginShopPriceExchange = goods?.origin_shop_price_exchange
            }
            if (TextUtils.isEmpty(defaultShopPriceExchange)) {
                defaultShopPriceExchange = goods?.shop_price_exchange
            }
            if (skuBean.is_on_sale == true) {
                goods?.market_price_exchange = skuBean.market_price
                goods?.origin_shop_price_exchange = skuBean.origin_shop_price
                goods?.shop_price_exchange = skuBean.shop_price
            } else {
                goods?.market_price_exchange = defaultMarketPriceExchange
                goods?.origin_shop_price_exchange = defaultOriginShopPriceExchange
                goods?.shop_price_exchange = defaultShopPriceExchange
                mModel?.clearSelectedSizeChart()
                mModel?.currentProduct?.mSelectedPosition?.set(-1)
            }
            updateBottomPriceAndRating(goods)
        }
        enableButtonAddToCart(isOnSale)
    }

    /**
     * When goodsOnSale is false the button is disabled with the out-of-stock text, whatever
     * isOnSale says.
     */
    fun enableButtonAddToCart(isOnSale: Boolean) {
        if (!goodsOnSale) {
            mBinding.addToCartBtn.isEnabled = false
            mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_cart_out_of_stock)
            return
        }
        mBinding.addToCartBtn.isEnabled = isOnSale
        if (!isOnSale) {
            mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_cart_out_of_stock)
        } else {
            mBinding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
        }
        mBinding.addToCartBtn.postInvalidate()
    }

    /**
     * Refreshes the goods' derived fields, then binds the shop price and the goods to the layout.
     */
    fun updateBottomPriceAndRating(goods: Goods?) {
        goods?.let {
            it.refreshStatus()
        }
        mBinding.shopPrice.text = goods?.kShopPrice?.get()
        mBinding.setVariable(BR.goods, goods)
        // The struck-through market price is shown only when it is non-empty and parses above 0; a
        // visibility of INVISIBLE from CommonUtil is turned into GONE so it takes no space.
        if (TextUtils.isEmpty(goods?.market_price_exchange ?: "")) {
            mBinding.marketPrice.visibility = View.GONE
        } else {
            goods?.market_price_exchange?.let {
                if (it.parse2Float() > 0) {
                    mBinding.marketPrice.text = CommonUtil.formatDollarRule(it)
                    mBinding.marketPrice.visibility = CommonUtil.getMarketPriceVisibility(goods)
                    if (CommonUtil.getMarketPriceVisibility(goods) == View.INVISIBLE) {
                        mBinding.marketPrice.visibility = View.GONE
                    }
                    (mBinding.marketPrice.paint).flags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    mBinding.marketPrice.visibility = View.GONE
                }
            }
        }

        if (goods?.countdown != null) {
            goods.let {
                it.countdown?.let {countdown ->
                    //加入倒计时
                    if (mBinding.timer == null) {
                        mBinding.timer = TimerModule()
                    }
                    // The countdown is used only when both timestamps are non-zero; now_time is
                    // reset to the current epoch seconds and the rating bar gives way to the
                    // countdown. Otherwise the rating bar is shown.
                    if (countdown.end_time != 0L && countdown.now_time != 0L && mBinding.timer != null) {
                        countdown.now_time = System.currentTimeMillis() / 1000
                        it.showRatingBar.set(false)
                        it.showCountDown.set(true)
                        // The flash-sale impression is sent only while isFirstIn is true.
                        if (it.isFirstIn == true) {
                            TrackerUtils.commonImpression(AppCommon("product", getScreenReferrer(), uri()), "goods_price", "goods_price",
                                Collections.singletonList(CommonImpressionItem("", "", "1", "flash_sale", "button", null)))
                        }
                        mModel?.updateCountDownText(mBinding.timer!!, countdown)
                    } else {
                        updateCommentRatingBar(goods)
                    }
                }
            }
        } else {
            updateCommentRatingBar(goods)
        }
    }

    /**
     * Shows the bottom add-to-cart bar only when b is true.
     */
    fun updateButtomLayout(b: Boolean = false) {
        mBinding.llAddBtn.visibility = if (b) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The add-button impression is sent only when isFirstIn is exactly false (not null); the
     * availability flag is stored for enableButtonAddToCart.
     */
    fun updateOutOfStack(isOnSale: Boolean = true, goods: Goods) {
        if (goods.isFirstIn == false) {
            TrackerUtils.commonImpression(AppCommon("product", getScreenReferrer(), uri()), "goods_detail_add", "goods_detail_add",
                Collections.singletonList(CommonImpressionItemWithTag(null, null, "1", "goods_detail_add",
                        "button", null, goods.picture_group, goods.picture_batch)))
        }
        goodsOnSale = isOnSale
    }

    /**
     * Both the countdown and the rating bar are hidden first; the rating bar appears only when
     * comment_count parses to an int above 0 and the average parses to a float. Example: 4.26
     * rounds HALF_UP to 4.3, so the rating is 4.3 and the count is max(4, 5) = 5.
     */
    fun updateCommentRatingBar(goods: Goods?) {
        goods?.showRatingBar?.set(false)
        goods?.showCountDown?.set(false)
        goods?.comment_count?.toIntOrNull()?.let {
            if (it > 0) {
                goods.comment_avg_rating?.toFloatOrNull()?.let { rating ->
                    val bd = BigDecimal(rating.toDouble())
                    val setScale1 = bd.setScale(1, RoundingMode.HALF_UP)
                    mBinding.commentRatingBar.ratingCount = Math.max(setScale1.toInt(), 5)
                    mBinding.commentRatingBar.rating = setScale1.toFloat()
                    mBinding.commentRatingBar.isEnabled = false
                    goods?.showRatingBar?.set(true)
                }
            }
        }
        // The click listener is replaced on each call and only opens the comments while the rating
        // bar is showing.
        mBinding.rlLeftBottom.setOnClickListener {
            if (goods != null && goods.showRatingBar.get()) {
                TrackerUtils.commonClick(AppCommon("product", (mContext as GoodsDetailActivityV4).getScreenReferrer(), (mContext as GoodsDetailActivityV4).uri()),
                    CommonClick("goods_reviews", "", null, "goods_reviews", "goods_reviews", "", "button", null, "1"))
                mModel?.toCommentsDetails(goods)
            }
        }
    }

    /**
     * Runs a one-second set that shrinks the image to 20% about its centre, fades it to 0.1 alpha
     * and moves it by the cart position minus the start position minus px_99 on each axis.
     * Example: start (100, 1500), end (900, 200) and px_99 of 50 give a move of (750, -1350). The
     * cart count refreshes as the animation starts, and the image is hidden at the end.
     */
    private fun cardIVAnim() {
        try {
            val set = AnimationSet(true)
            set.duration = 1000L
            val targetWitdh = mContext!!.resources.getDimension(R.dimen.px_99)
            val translateAnimation = TranslateAnimation(
                0f,
                addImgEndLocation[0] - addImgStartLocation[0] - targetWitdh,
                0f,
                addImgEndLocation[1] - addImgStartLocation[1] - targetWitdh
            )
            val alphaAnimation = AlphaAnimation(1f, 0.1f)
            val scaleAnimation = ScaleAnimation(
                1f, 0.2f, 1f,
                0.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            set.addAnimation(scaleAnimation)
            set.addAnimation(translateAnimation)
            set.addAnimation(alphaAnimation)
            set.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    mBinding.ivImgCollected.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {

                }
            })
            mBinding.ivImgCollected.startAnimation(set)
            mBinding.cartCountTv.refreshCartCount()
        } catch (e: Exception) {
        }
    }
}
