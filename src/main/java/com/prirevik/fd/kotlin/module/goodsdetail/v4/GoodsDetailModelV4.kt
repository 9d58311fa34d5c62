/*
 * Converts the goods detail presenter's rows into bound views and holds the screen's selection
 * state. The presenter's page data comes in through onCommonData. It stores the product, copies
 * the colour row's colours into the product, gives the product a default colour in mStyleMap and
 * clears the size. convertRecyclerItemData sends each row to a bind method by view type. The
 * picture, colour and size binds keep their bindings, which the later callbacks
 * (updateSelectedStyle, selectSizeChart, showSelectedSizeChartDetail) write into. Rows whose data
 * is still a BreathProductBean show placeholders that fade with the one shared placeholderModel.
 * Clicks, activity results and permission results go to GoodsClickEventV4.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.app.AlertDialog
import android.content.Intent
import android.util.SparseIntArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.RecyclerItemConverter
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BreathProductBean
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.Countdown
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.TimerModule
import com.prirevik.fd.bean.getCouponExchange
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ActivityGoodsDetailV4Binding
import com.prirevik.fd.databinding.ItemGoodsColorsV4Binding
import com.prirevik.fd.databinding.ItemGoodsDescriptionV4Binding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitItemV4Binding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsDetailPointsExtraBinding
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4Binding
import com.prirevik.fd.databinding.ItemGoodsPictureV4Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoV4Binding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.databinding.ItemGoodsShippingInfoV4Binding
import com.prirevik.fd.databinding.ItemHomeBannerV4Binding
import com.prirevik.fd.databinding.ItemSizeLayoutBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v3.DescreptionView
import com.prirevik.fd.kotlin.module.goodsdetail.v3.SizeAndFitView
import com.prirevik.fd.kotlin.module.goodsdetail.v3.TabTitleView
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_GOODS_BANNER
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_GOODS_COLORS
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_GOODS_COMMENT
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_GOODS_DESCRIPTION
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_GOODS_MIGHT_LIKE_TITLE
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_GOODS_OUTFIT
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_GOODS_PICTURE
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_GOODS_PRICE_NAME_INFO
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_GOODS_SHIPPING_INFO
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_GOODS_SIZE_INFO
import com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailPresenterV4.Companion.TYPE_POINTS_EXTRA
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.SizeChartUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import kotlin.jvm.internal.Ref

/**
 * The goods detail screen's state and rows: binds each row type of the presenter's list, keeps the
 * chosen colour (per goods, [mStyleMap]) and size, and switches the bottom bar between add to cart
 * and checkout.
 */
class GoodsDetailModelV4(
    val mContext: GoodsDetailActivityV4,
    private val mBinding: ActivityGoodsDetailV4Binding,
    private val presenter: GoodsDetailPresenterV4,
    val isShoe: Boolean,
    private val goodsList: ArrayList<Goods>
) : RecyclerItemConverter {

    companion object {
        /** Height of the picture row of goods other than shoes (whose pictures are square). */
        val NORMAL_PICTURE_HEIGHT: Int = CommonUtil.getDimension(R.dimen.px_1381).toInt()
        /**
         * Preference key that showGuide reads, taking true when it is absent. guideAnimEndCall
         * writes false.
         */
        private const val GUIDE_PREF = "goods_detail_guide_scroll_anim"
    }

    /**
     * The one click handler. It is set on the screen binding in init and passed to the colour,
     * outfit and best-selling rows.
     */
    private val clickEvent = GoodsClickEventV4(mContext, this, presenter)
    /**
     * Set by onCommonData. Until then the picture row gets no barrage and the checkout shows no
     * tips.
     */
    private var pageInfo: GoodsDetailPageInfo? = null
    /**
     * The size row bound last. showSelectedSizeChartDetail does nothing while this is null.
     */
    private var sizeBinding: ItemSizeLayoutBinding? = null
    /**
     * Created and registered on TimerManager's time LiveData by the first updateCountDownText.
     * flashSaleTimeOut removes and clears it, so a later countdown registers a new one.
     */
    private var flashSaleObserver: FlashSaleObserver? = null

    var mProduct: Goods? = null
    val currentProduct: Goods?
        get() = mProduct
    val mScreenWidth: Int = CommonUtil.getScreenWidth(mContext)
    /**
     * Shoes get square pictures at screen width: on a 1080 px wide screen the picture row is 1080
     * px tall. Other goods use NORMAL_PICTURE_HEIGHT.
     */
    val mHeadHeight: Float = (if (isShoe) mScreenWidth else NORMAL_PICTURE_HEIGHT).toFloat()
    val mTitleHeight: Float? = CommonUtil.getDimension(R.dimen.px_90)
    var hasToTop: Boolean? = false
    var mPicturePosition = 0
    /** The colour style shown of each goods, by virtual goods id. */
    val mStyleMap = SparseIntArray()
    /**
     * Assigned outside this class. While it is null, updateSelectedStyle passes a null SKU and
     * treats every size as on sale, because null != false.
     */
    var skuHelper: SkuHelper? = null
    /**
     * Style id of the chosen size, or 0 for none. onCommonData and clearSelectedSizeChart reset it
     * to 0.
     */
    var mSelectSizeStyleId = 0
    var sizeChartDatas: List<StyleAttr>? = null
    var sizeChartAdatper: SizeChartAdapter? = null
    val mRecIds = ArrayList<Int>()
    /**
     * Mirrors the last state passed to changeAddCartBtnStatus.
     */
    var isCheckout = false
    var isUserClickColor = false
    /**
     * A single model shared by every placeholder. Its alpha drives all breathing rows, and init
     * starts it.
     */
    val placeholderModel by lazy(PlaceholderProvider)
    val viewItemShowUtils: RecyclerViewItemShowUtils? = RecyclerViewItemShowUtils()
    /**
     * The picture and colour rows bound last. updateSelectedStyle writes the colour name through
     * mTargetColorsBinding.
     */
    var mTargetPictureParentBinding: ItemGoodsPictureV4Binding? = null
    var mTargetColorsBinding: ItemGoodsColorsV4Binding? = null
    /**
     * Assigned outside this class. While it is null, the video and image buttons and a colour
     * change do not move the pictures.
     */
    var mGoodsDetailCurrentImageHelperV4: GoodsDetailCurrentImageHelperV4? = null
    var mGoodsDetailGuideScrollHelperV4: GoodsDetailGuideScrollHelperV4? = null

    val currentStyleId: Int
        get() = mStyleMap[mProduct?.virtual_goods_id ?: -1, 0]
    val currentSelectedSizeStyleId: String
        get() = mSelectSizeStyleId.toString()
    val currentSkuSizeList: List<StyleAttr>
        get() = presenter.sizeList

    init {
        mBinding.click = clickEvent
        // Started before any row binds, so placeholders already fade on their first bind.
        placeholderModel.startBreathing()
    }

    /**
     * Presets a goods' colour. onCommonData keeps it, because that method only fills in a colour
     * when the stored one is 0.
     */
    fun initGoodsStyleId(vid: Int, styleId: Int) {
        mStyleMap.put(vid, styleId)
    }

    /** The page's goods: the bottom bar's goods, its colours in the list's order, no size chosen. */
    override fun onCommonData(data: Any) {
        // Anything other than page info that has a product is ignored.
        val info = data as? GoodsDetailPageInfo ?: return
        val product = info.product ?: return
        pageInfo = info
        if (!info.showBreathing) product.isFirstIn = false
        @Suppress("UNCHECKED_CAST")
        val colors = presenter.mDatas.firstOrNull { it.mViewType == TYPE_GOODS_COLORS }?.mData as? ArrayList<StyleAttr>
        if (colors != null) product.goods_colors = colors
        // Only a missing colour (0) is defaulted. For vid 42 with colours [style 7, style 9] and
        // nothing stored, the colour becomes 7. An earlier initGoodsStyleId(42, 9) keeps 9.
        if (mStyleMap[product.virtual_goods_id, 0] == 0 && !colors.isNullOrEmpty()) {
            mStyleMap.put(product.virtual_goods_id, colors[0].style_id)
        }
        // -1 marks "no size chosen". selectSizeChart replaces this observable with the index of
        // the chosen size.
        if (product.mSelectedPosition == null) product.mSelectedPosition = ObservableField(-1)
        mProduct = product
        mBinding.module = product
        mSelectSizeStyleId = 0
        // Cart tips and the guide come only with the full data, not while placeholders are shown.
        if (!info.showBreathing) {
            GoodsDetailCurrentCheckoutHelperV4.showCartTips(mBinding, info.cartTips)
            showGuide()
        }
    }

    /**
     * View type 1210 takes one span and every other row the full width. With 3 spans, 1210 tiles
     * sit three to a row, which matches the mScreenWidth / 3 width used when binding them.
     */
    override fun getSpanSize(viewType: Int, spanCount: Int): Int = if (viewType == 1210) 1 else spanCount

    /**
     * Each binding cast assumes the presenter pairs the view type with its layout; a different
     * binding throws ClassCastException. Unknown view types bind nothing, and Goods rows with
     * other data are skipped.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        when (viewType) {
            TYPE_GOODS_PICTURE -> (data as? Goods)?.let { bindPicture(binding as ItemGoodsPictureV4Binding, it) }
            TYPE_GOODS_PRICE_NAME_INFO -> (data as? Goods)?.let { bindPriceName(binding as ItemGoodsPriceNameInfoV4Binding, it) }
            TYPE_GOODS_COLORS -> bindColors(binding as ItemGoodsColorsV4Binding, data)
            TYPE_GOODS_SIZE_INFO -> bindSizes(binding as ItemSizeLayoutBinding, data)
            TYPE_GOODS_DESCRIPTION -> bindDescription(binding as ItemGoodsDescriptionV4Binding, data)
            TYPE_GOODS_SHIPPING_INFO -> bindShipping(binding as ItemGoodsShippingInfoV4Binding, data)
            TYPE_GOODS_COMMENT -> bindReviews(binding as ItemGoodsReviewV4Binding, data)
            TYPE_GOODS_BANNER -> bindBanner(binding as ItemHomeBannerV4Binding, data)
            TYPE_GOODS_OUTFIT -> bindOutfit(binding as ItemGoodsDetailOutfitLayoutV4Binding, data)
            TYPE_GOODS_MIGHT_LIKE_TITLE -> {
                val b = binding as ItemGoodsMightLikeTitleV4Binding
                breathe(b.llPlaceholder, data is BreathProductBean)
                AppDiffManager.instance.goodsDetailDiffBridge.convertYouMightLikeBreathView(b)
            }
            TYPE_POINTS_EXTRA -> bindPointsExtra(binding as ItemGoodsDetailPointsExtraBinding, data)
            // Best-selling tile a third of the screen wide.
            1210 -> (data as? Goods)?.let {
                ItemBestSelling.bindingToHomeBestSellingV5(binding, it, mScreenWidth / 3, null, 0, false, clickEvent)
            }
        }
    }

    private fun bindPicture(b: ItemGoodsPictureV4Binding, goods: Goods) {
        mTargetPictureParentBinding = b
        // The row height is forced to mHeadHeight. If the root has no layoutParams yet, the height
        // is left as is.
        b.root.layoutParams?.let { it.height = mHeadHeight.toInt() }
        mGoodsDetailGuideScrollHelperV4 = GoodsDetailGuideScrollHelperV4.bindHelper(b)
        // Uses the presenter's goods list when it has one, else the list passed to the
        // constructor.
        GoodsDetailGoodsListImageHelperV4.bindingHelper(b, presenter.mGoodsList ?: goodsList, goods, PictureGoodsCallback(this, b))
        GoodsDetailGoodsListImageHelperV4.loopShowGoodsInfoTips(b, goods, pageInfo?.barrage)
        // The video and image buttons share one visibility. A tap passes position 0 or 1 to the
        // image helper for this goods.
        val video = if (GoodsDetailGoodsListImageHelperV4.showVideo(goods)) View.VISIBLE else View.GONE
        b.rivVideo.visibility = video
        b.rivImgs.visibility = video
        b.rivVideo.setOnClickListener { mGoodsDetailCurrentImageHelperV4?.setCurrentPosition(goods, 0) }
        b.rivImgs.setOnClickListener { mGoodsDetailCurrentImageHelperV4?.setCurrentPosition(goods, 1) }
    }

    private fun bindPriceName(b: ItemGoodsPriceNameInfoV4Binding, goods: Goods) {
        b.setVariable(BR.clickEvent, clickEvent)
        b.setVariable(BR.breathModule, placeholderModel)
        b.setVariable(BR.timer, mBinding.timer)
        b.ftvGoodsName.text = goods.name
        b.ftvSale.text = goods.monthSales?.let { mContext.getString(R.string.detail_month_sales, it) }
        // Hidden when monthSales is null or empty. When it is null the text is also cleared.
        b.ftvSale.visibility = if (goods.monthSales.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindColors(b: ItemGoodsColorsV4Binding, data: Any) {
        mTargetColorsBinding = b
        @Suppress("UNCHECKED_CAST")
        val colors = (data as? List<StyleAttr>).orEmpty()
        // INVISIBLE rather than GONE, so an empty colour row still takes its space.
        b.root.visibility = if (colors.isEmpty()) View.INVISIBLE else View.VISIBLE
        if (colors.isEmpty()) return
        // Index of the stored colour, or 0 when none matches. With currentStyleId 0, indexOfFirst
        // gives -1, which is coerced to 0, so the first colour is selected.
        val selected = colors.indexOfFirst { it.style_id == currentStyleId }.coerceAtLeast(0)
        b.tvColorName.text = mContext.getString(R.string.detail_color, colors[selected].value)
        // The layout manager is set only once, but every bind builds a new adapter.
        if (b.colorContainer.layoutManager == null) {
            b.colorContainer.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        }
        val size = CommonUtil.getDimension(R.dimen.px_69).toInt()
        // Colour chips are drawn at px_69 by the app-specific bridge.
        val adp = QuickAdp<StyleAttr, ViewDataBinding>(mContext, R.layout.item_goods_detail_color_v4, colors, clickEvent, true) { item, _, attr, isSelected ->
            attr?.let { AppDiffManager.instance.goodsDetailDiffBridge.convertGoodsColors(item, it, isSelected, size) }
        }
        adp.mSelectedPos = selected
        b.colorContainer.adapter = adp
    }

    private fun bindSizes(b: ItemSizeLayoutBinding, data: Any) {
        sizeBinding = b
        @Suppress("UNCHECKED_CAST")
        val sizes = (data as? List<StyleAttr>).orEmpty()
        b.root.visibility = if (sizes.isEmpty()) View.INVISIBLE else View.VISIBLE
        // The same list the adapter shows. selectSizeChart and clearSelectedSizeChart change
        // isSelected on these items and hand the list back to the adapter.
        sizeChartDatas = sizes
        sizeChartAdatper = SizeChartAdapter(this, b, mContext, sizes, intArrayOf(R.layout.item_goods_size_chip))
        b.gvSize.adapter = sizeChartAdatper
        b.ftvSizeChart.setOnClickListener { clickEvent.sizeChartClick() }
    }

    private fun bindDescription(b: ItemGoodsDescriptionV4Binding, data: Any) {
        val info = data as? DescriptionAndModel ?: return
        // The lists are wrapped in refs so the tab listeners and the pager adapter all share them.
        // The description page always exists and size and fit is added only when model is
        // non-null, giving one or two tabs.
        val pages = Ref.ObjectRef<ArrayList<View>>().apply { element = ArrayList() }
        val titles = Ref.ObjectRef<ArrayList<TextView>>().apply { element = ArrayList() }
        pages.element.add(DescreptionView(mContext.screenReferrer, mContext.uri(), info.description, b.viewPager).getmView())
        titles.element.add(TabTitleView(mContext).apply { text = mContext.getString(R.string.detail_description) })
        info.model?.let {
            pages.element.add(SizeAndFitView(it, b.viewPager).getmView())
            titles.element.add(TabTitleView(mContext).apply { text = mContext.getString(R.string.detail_size_and_fit) })
        }
        // Old tabs are removed first, so binding the row again does not add the titles twice.
        b.llTabs.removeAllViews()
        titles.element.forEachIndexed { index, title ->
            title.setOnClickListener(DescriptionTabClickListener(index, this, b, titles))
            b.llTabs.addView(title, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT).apply { marginEnd = CommonUtil.dip2px(mContext, 20f) })
        }
        // Every title is told whether it is selected, together with its index and the tab count.
        // The cast holds because all titles are built as TabTitleView above.
        val selectTab = { selected: Int ->
            titles.element.forEachIndexed { index, title ->
                if (index == selected) (title as TabTitleView).onSelected(index, titles.element.size)
                else (title as TabTitleView).onDeselected(index, titles.element.size)
            }
        }
        // Cleared before adding, so a rebound row does not stack page listeners from earlier
        // binds.
        b.viewPager.clearOnPageChangeListeners()
        b.viewPager.adapter = DescriptionPagerAdapter(pages)
        b.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        // onPageSelected fires only when the page changes, so the first highlight is set here from
        // the current item.
        selectTab(b.viewPager.currentItem)
        // Posted so the height reset runs later on the UI thread, after this bind.
        b.viewPager.post(DescriptionResetHeightRunnable(b))
    }

    private fun bindShipping(b: ItemGoodsShippingInfoV4Binding, data: Any) {
        @Suppress("UNCHECKED_CAST")
        val list = data as? ArrayList<com.prirevik.fd.bean.ShippingInfo> ?: return
        if (b.rvShipping.layoutManager == null) b.rvShipping.layoutManager = LinearLayoutManager(mContext)
        b.rvShipping.adapter = ShippingInformationAdapter(list, mContext, list, intArrayOf(R.layout.item_goods_shipping_row), this, b)
    }

    private fun bindReviews(b: ItemGoodsReviewV4Binding, data: Any) {
        // Placeholder and content visibility are switched before the data checks, so a breathing
        // row shows even though the method returns below.
        breathe(b.llPlaceholder, data is BreathProductBean)
        b.llContent.visibility = if (data is BreathProductBean) View.GONE else View.VISIBLE
        AppDiffManager.instance.goodsDetailDiffBridge.convertReviewBreathView(b)
        // Non-review data or a missing product stop here, after visibility is set.
        val reviews = (data as? GoodsDetailPageInfo.ReviewList)?.data ?: return
        val goods = mProduct ?: return
        // Uses the goods' comment_count, else the number of reviews loaded. With null and 5
        // reviews, the count shows "5".
        b.reviewsCount.text = mContext.getString(R.string.detail_reviews_count, goods.comment_count ?: "${reviews.size}")
        b.ratingBarNum.text = goods.comment_avg_rating
        // A rating that does not parse shows 0 stars.
        b.commentRatingBar.rating = goods.comment_avg_rating?.toFloatOrNull() ?: 0f
        b.llReviewsHeader.setOnClickListener { toCommentsDetails(goods) }
        // A new layout manager on every bind, shared by the decoration and the adapter.
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        b.maxListComment.layoutManager = layoutManager
        // All old decorations are removed, so rebinding does not stack spacing.
        while (b.maxListComment.itemDecorationCount > 0) b.maxListComment.removeItemDecorationAt(0)
        b.maxListComment.addItemDecoration(ReviewsCommentsItemDecoration(b.maxListComment, this, layoutManager, reviews, goods, b))
        b.maxListComment.adapter = ReviewsCommentsAdapter(mContext, ArrayList<ReviewBean>(reviews), intArrayOf(R.layout.item_goods_review_comment),
                this, layoutManager, reviews, goods, b)
        b.maxListComment.post(ReviewsCommentsNotifier(b.maxListComment))
    }

    private fun bindBanner(b: ItemHomeBannerV4Binding, data: Any) {
        @Suppress("UNCHECKED_CAST")
        val list = data as? ArrayList<CommonExtraData> ?: return
        b.vpHomeBannerGuide.setImageLoader(DetailsBannerImageLoader(b.vpHomeBannerGuide))
        b.vpHomeBannerGuide.setOnBannerListener(DetailsBannerClickListener(list, this, b, list))
        b.vpHomeBannerGuide.update(list.map { it.url })
        val impressions = ArrayList<CommonImpressionItem>()
        // Each banner item adds an impression. Every bind then sends one tracking call for all of
        // them.
        list.forEachIndexed(DetailsBannerImpressionCollector(impressions))
        TrackerUtils.commonImpression(AppCommon("product", mContext.screenReferrer, mContext.uri()), "detail_banner", "detail_banner", impressions)
    }

    private fun bindOutfit(b: ItemGoodsDetailOutfitLayoutV4Binding, data: Any) {
        // Same placeholder switch as the review row: the outfit list is hidden while the data is
        // still a BreathProductBean.
        breathe(b.llPlaceholder, data is BreathProductBean)
        b.rvOutfit.visibility = if (data is BreathProductBean) View.GONE else View.VISIBLE
        AppDiffManager.instance.goodsDetailDiffBridge.convertOutfitBreathView(b)
        @Suppress("UNCHECKED_CAST")
        val list = data as? List<Goods> ?: return
        if (b.rvOutfit.layoutManager == null) {
            b.rvOutfit.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        }
        b.rvOutfit.adapter = QuickAdp<Goods, ItemGoodsDetailOutfitItemV4Binding>(mContext, R.layout.item_goods_detail_outfit_item_v4, list, clickEvent) { item, _, goods, _ ->
            goods ?: return@QuickAdp
            // Null items are skipped. Each goods refreshes its status before its views are bound.
            goods.refreshStatus()
            item.setVariable(BR.module, goods)
            PictureUtil.loadImage(mContext, UrlUtil.refactorUrl(goods.goods_thumb), item.goodsImg)
            item.shopPrice.text = goods.kShopPrice.get()
            CommonUtil.setMarketPriceWithGoodsInfo(item.marketPrice, goods)
        }
    }

    private fun bindPointsExtra(b: ItemGoodsDetailPointsExtraBinding, data: Any) {
        val coupon = data as? UserCouponBean
        // Any data that is not a coupon hides the row but keeps its space.
        b.root.visibility = if (coupon == null) View.INVISIBLE else View.VISIBLE
        coupon ?: return
        b.ftvCouponValue.text = mContext.getString(R.string.detail_coupon_value, getCouponExchange(coupon))
        b.ftvCouponEnd.text = coupon.end
        // A tap opens the user's coupons; the click listener only makes the row take the touch.
        val detector = GestureDetector(mContext, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                KActivityUtils.toCouponActivity(mContext)
                return true
            }
        })
        b.root.setOnTouchListener(PointAndExtraTouchListener(detector))
        b.root.setOnClickListener(EmptyOnClickListener)
    }

    /** Shows [placeholder] breathing while the row waits for its data. */
    private fun breathe(placeholder: View, waiting: Boolean) {
        placeholder.visibility = if (waiting) View.VISIBLE else View.GONE
        // The current alpha is applied at once, so the placeholder does not wait for the next
        // change.
        if (waiting) placeholder.alpha = placeholderModel.alphaChangeObs.get()
        // The tag marks a view that already follows the model. A recycled placeholder therefore
        // gets the alpha callback only once.
        if (placeholder.getTag(R.id.view_bind_data_tag) == null) {
            placeholder.setTag(R.id.view_bind_data_tag, placeholderModel)
            placeholderModel.alphaChangeObs.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                    placeholder.alpha = placeholderModel.alphaChangeObs.get()
                }
            })
        }
    }

    /** The guide shows once, on the first goods with its full data, over the picture row (the list does not move). */
    private fun showGuide() {
        if (SPUtils.getBoolean(GUIDE_PREF, true)) {
            GuideGifShowTask(mContext).run()
        }
    }

    fun guideAnimEndCall() {
        // After the guide's animation ends, showGuide finds false and skips the guide.
        KSPUtils.saveData(GUIDE_PREF, false)
    }

    /**
     * Index of styleId in the goods' colours, 0 when it is missing or there are no colours. For
     * colours [7, 9], style 9 gives 1 and style 5 gives 0.
     */
    fun getStylePosition(goods: Goods, styleId: Int): Int =
        goods.goods_colors?.indexOfFirst { it.style_id == styleId }?.coerceAtLeast(0) ?: 0

    /** The user picked colour [attr] (at [position] of the colour row). */
    fun updateSelectedStyle(attr: StyleAttr, position: Int, from: Int) {
        // Without a product nothing changes.
        val goods = mProduct ?: return
        mStyleMap.put(goods.virtual_goods_id, attr.style_id)
        mTargetColorsBinding?.tvColorName?.text = mContext.getString(R.string.detail_color, attr.value)
        // The pictures move to the first one of the colour.
        GoodsDetailGoodsListImageHelperV4.styleFirstPositon["${goods.virtual_goods_id}@${attr.style_id}"]?.get(0)?.let {
            mGoodsDetailCurrentImageHelperV4?.setCurrentPosition(goods, it)
        }
        // A new colour puts the bottom button back to add to cart.
        changeAddCartBtnStatus(false)
        // The size chips are redrawn for the new colour.
        sizeChartAdatper?.notifyDataSetChanged()
        val styleId = attr.style_id.toString()
        // Looks up the SKU of the current size (string "0" when none is chosen) in the new colour.
        // The last argument is true when no helper or no SKU data gives null.
        mContext.refreshPriceAndBtn(skuHelper?.getSkuBeanBySizeAndColor(currentSelectedSizeStyleId, styleId), goods,
                skuHelper?.allSizeIsOnSale(styleId) != false)
    }

    /** Selects the size chip of [styleId] (a size picked in the size dialog). */
    fun selectSizeChart(styleId: Int) {
        // Does nothing before the size row has bound its sizes.
        val sizes = sizeChartDatas ?: return
        // Every chip whose id matches is selected and all others cleared.
        sizes.forEach { it.isSelected = it.style_id == styleId }
        mSelectSizeStyleId = styleId
        // The index of the size, or -1 when styleId is not in the list.
        mProduct?.mSelectedPosition = ObservableField(sizes.indexOfFirst { it.style_id == styleId })
        sizeChartAdatper?.replaceAll(sizes)
        showSelectedSizeChartDetail(sizes.firstOrNull { it.style_id == styleId })
    }

    fun clearSelectedSizeChart() {
        sizeChartDatas?.forEach { it.isSelected = false }
        mSelectSizeStyleId = 0
        sizeChartAdatper?.replaceAll(sizeChartDatas)
        showSelectedSizeChartDetail(null)
    }

    /** The chosen size's fit (in the country's sizes) and measurements under the size chips. */
    fun showSelectedSizeChartDetail(attr: StyleAttr?) {
        val details = sizeBinding?.ftvSizeDetails ?: return
        val text = StringBuilder()
        if (attr != null) {
            // The fits line appears only when SizeChartUtils returns a prefix for this size.
            SizeChartUtils.getInstance().getSizeChartPrefixByCountryAndSize(attr.value, isShoe)?.let {
                text.append(CommonUtil.getText(R.string.detail_fits).format(it))
            }
            if (!attr.size_data.isNullOrEmpty()) {
                text.append(CommonUtil.getText(R.string.app_detail_size_tips)).append(" ").append(attr.size_data)
            }
        }
        details.text = text
        details.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The bottom button: checkout after an add to the cart, else add to cart. */
    fun changeAddCartBtnStatus(isCheckout: Boolean) {
        this.isCheckout = isCheckout
        // The on-sale flag counts as false when presenter.isOnSale is null.
        GoodsDetailCurrentCheckoutHelperV4.showCheckoutBtn(mBinding, isCheckout, presenter.isOnSale == true)
        if (isCheckout) {
            GoodsDetailCurrentCheckoutHelperV4.showCheckoutTips(mBinding, pageInfo?.checkoutTips)
            (mProduct?.currentSelectedImgUrl ?: mProduct?.goods_thumb)?.let { mContext.add2CartAnim(it) }
        } else {
            GoodsDetailCurrentCheckoutHelperV4.dissmissTips(mBinding)
        }
    }

    fun updateCountDownText(timer: TimerModule, countdown: Countdown) {
        // The observer is created and registered, tied to the activity's lifecycle, only on the
        // first call. Later calls only give it new data.
        val observer = flashSaleObserver ?: FlashSaleObserver(this).also {
            flashSaleObserver = it
            TimerManager.get().timeLD.observe(mContext, it)
        }
        observer.setData(timer, countdown)
        // When the remaining time runs out, flashSaleTimeOut is called.
        timer.onTimeChanged(countdown.remainTime) { flashSaleTimeOut() }
    }

    fun flashSaleTimeOut() {
        val goods = mProduct ?: return
        // Stops the timer updates, drops the goods' countdown and has the activity refresh the
        // rating bar for the goods.
        flashSaleObserver?.let { TimerManager.get().timeLD.removeObserver(it) }
        flashSaleObserver = null
        goods.countdown = null
        mContext.updateCommentRatingBar(goods)
    }

    /** The goods' reviews: a page of the shop's site. */
    fun toCommentsDetails(goods: Goods) {
        // The reviews page is keyed by the goods' virtual id.
        ActivityUtil.toWebActivity(mContext, CommonUtil.getUrlForHttps("/reviews?goods_id=${goods.virtual_goods_id}"),
                mContext.getString(R.string.detail_reviews), 1, false)
    }

    fun showReturnPolicyTipsDlg(time: String) {
        AlertDialog.Builder(mContext)
                .setTitle(R.string.detail_return_policy)
                .setMessage(mContext.getString(R.string.detail_return_policy_tips, time))
                .setPositiveButton(R.string.app_ok, null)
                .show()
    }

    fun showShippingTipsDlg(times: List<String>, to: String, totalActive: Boolean) {
        AlertDialog.Builder(mContext)
                .setTitle(to)
                .setMessage(times.joinToString("\n"))
                .setPositiveButton(R.string.app_ok, null)
                .show()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded to the click handler, which started those requests.
        clickEvent.onActivityResult(requestCode, resultCode, data)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Array<out String> is cast to Array<String> for the handler's signature.
        @Suppress("UNCHECKED_CAST")
        clickEvent.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults)
    }
}
