/*
 * Builds the row list for a goods detail screen and keeps coupon, address and "you may also like"
 * state in step with it. pull() shows cached coupons, then requests fresh coupons, the detail page
 * and, when logged in, the address page. A successful detail response goes through
 * refreshGoodsDetails, which merges the product into mGoodsList, turns it into typed rows with
 * convertData and hands them to refreshData. load() appends more best-selling rows page by page,
 * and pageNo numbers each page for tracking. Every UI step casts mContext to GoodsDetailActivityV4
 * and does nothing for any other host.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.text.TextUtils
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.BreathProductBean
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.GoodsModel
import com.prirevik.fd.bean.SizeChartData
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.framework.cache.DataCacheManager
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.EventBus

/**
 * vId is kept twice: mVirtualId is public and mutable, while mCurrVirtualId keeps the construction
 * value, so listStyleId is sent only while both are equal.
 */
class GoodsDetailPresenterV4(context: LifecycleProvider<ActivityEvent>, vId: Int,  goodsList: ArrayList<Goods>?) : BasePullLoadPresenter<ActivityEvent>(context) {
    var mVirtualId = 0 //视图的当前goods id
    var mGoodsList: ArrayList<Goods>? = null //传入的goods信息列表
    private val mCurrVirtualId: Int
    var listStyleId: String? = null //初始商品使用的style id
    var mGoodsDetailPageInfo: GoodsDetailPageInfo? = null
    private var mUserCoupons: UserCoupons? = null
    var getPoint: String? = null //后台返回的积分信息
    /**
     * Recomputed by convertData; it gates both the sku helper and the add-to-cart event.
     */
    var isOnSale: Boolean? = true
    var isUserEmptyAddress = true
    /**
     * Overwritten in convertData with the index of the review row, but only when reviews exist;
     * otherwise the previous value stays.
     */
    var mCommentCurrentPositon = 4 //当前评论的位置

    /**
     * Must be true for refreshGoodsDetails to rebuild rows; when false, responses are dropped but
     * the callback still runs.
     */
    var canRefreshData: Boolean? = true //防止重复刷新
    /**
     * Set before a rebuild and cleared 500 ms later on the main thread, so a second response
     * inside that window is ignored.
     */
    var isRefereshing: Boolean? = false
    /**
     * Replaced only when the response has collocation items; an empty collocation keeps the
     * previous outfit goods.
     */
    val outfitGoodsList = ArrayList<Goods>()
    /**
     * Holds the best-selling goods of the first page and of every later page from load(); cleared
     * at the start of each detail refresh.
     */
    val bestSellingGoodsList = ArrayList<Goods>()
    /**
     * Rebuilt from scratch by refreshCoupon on every coupon update, one wrapper per coupon.
     */
    var mUserCouponWrapper = ArrayList<UserCouponWrapper>()
    private var pageNo = 1 //当前详情页的猜你喜欢处于第几页

    //1210：猜你喜欢商品项
    override var mLayoutMap: Map<Int, Int> = mapOf(
        TYPE_GOODS_PICTURE to R.layout.item_goods_picture_v4,
        TYPE_GOODS_PRICE_NAME_INFO to R.layout.item_goods_price_name_info_v4,
        TYPE_GOODS_COLORS to R.layout.item_goods_colors_v4,
        TYPE_GOODS_SIZE_INFO to R.layout.item_size_layout,
        TYPE_GOODS_DESCRIPTION to R.layout.item_goods_description_v4,
        TYPE_GOODS_SHIPPING_INFO to R.layout.item_goods_shipping_info_v4,
        TYPE_GOODS_COMMENT to R.layout.item_goods_review_v4,
        TYPE_GOODS_OUTFIT to R.layout.item_goods_detail_outfit_layout_v4,
        TYPE_GOODS_MIGHT_LIKE_TITLE to R.layout.item_goods_might_like_title_v4,
        1210 to ItemBestSelling.layoutIdByHomeSort,
        TYPE_GOODS_OUT_OF_STOCK to R.layout.item_goods_detail_out_of_stock,
        TYPE_POINTS_EXTRA to R.layout.item_goods_detail_points_extra,
        TYPE_GOODS_BANNER to R.layout.item_home_banner_v4)

    val sizeList = ArrayList<StyleAttr>()
    private val mCurrentGoodsColorImgList = ArrayList<ArrayList<GoodsGallery>>() //各颜色对应的图片列表
    /**
     * Placeholder until the first detail response replaces it in refreshGoodsDetails.
     */
    var sizeChart = SizeChartData(0, "0")

    init {
        mGoodsList = goodsList
        mVirtualId = vId
        mCurrVirtualId = vId
    }

    override fun pull(b: (() -> Unit)?) {
        // Coupons cached under the user id are applied first, so coupon data exists before the
        // network answer arrives; loadCoupons then replaces them.
        mUserCoupons = DataCacheManager.getInstance().getObject(UserInfoManager.get().userId, UserCoupons::class.java)
        refreshCoupon(mUserCoupons)
        loadCoupons(b)
        L.d("Request", "pull to request")
        // The detail request carries the screen width and the list's style id, the latter only
        // while the presenter still shows its initial goods.
        KApi.instance.netPageService.getGoodsDetailInfoV3(
                virtualGoodsId = mVirtualId.toString(),
                type = 1,
                width = CommonUtil.getScreenWidth(),
                styleId = if (mCurrVirtualId == mVirtualId) listStyleId else null)
            .runWithContext(
            mContext,
            ActivityEvent.DESTROY,
            { code: Int, msg: String ->
                if (mDatas == null || mDatas.isEmpty() || mGoodsDetailPageInfo?.showBreathing == true) {
                    // The error page replaces the content only when nothing but the breathing
                    // placeholders is shown yet; code -1 is handled as a network failure and any
                    // other code as an interface error. With content already on screen, only a
                    // toast is shown.
                    if (code == -1) {
                        handleNetError()
                    } else {
                        handleInterfaceError()
                    }
                } else {
                    // Content is already on screen, so an error only produces a toast and the rows
                    // stay.
                    CommonUtil.ToastS(msg)
                }
            }) {
            (mContext as GoodsDetailActivityV4).updateButtomLayout(true)
            // The bottom bar is switched on before the rows are rebuilt.
            refreshGoodsDetails(it, b)
        }
        if (UserInfoManager.get().isLoginIn) {
            // Address info is fetched only for logged-in users and its errors are ignored; it
            // fills getPoint and whether the address list is empty.
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                .runWithContext(mContext,
                    ActivityEvent.DESTROY, { code: Int, msg: String ->
            }) {
                getPoint = it.getPoint
                isUserEmptyAddress =  it.address_list.isNullOrEmpty()
            }
        } else {
            // Logged-out users are treated as having addresses.
            isUserEmptyAddress = false
        }
    }

    /**
     * Errors are ignored, so on failure the cached coupons from pull stay in effect.
     */
    fun loadCoupons(b: (() -> Unit)?) {
        KApi.instance.netPageService.getUserCouponsInfoV2(type = 1, from = "detail")
            .runWithContext(
            mContext,
            ActivityEvent.DESTROY,
            { code: Int, msg: String ->
            }) {
            mUserCoupons = it
            refreshCoupon(mUserCoupons)
            // The fresh coupons are cached under the user id for the next pull.
            DataCacheManager.getInstance().insertObject(UserInfoManager.get().userId, mUserCoupons)
            mUserCoupons?.user_coupons?.let {
                if(it.isNotEmpty()){
                    // Only the points row is refreshed in place, using the first coupon, without
                    // rebuilding the whole list.
                    refreshItem(MultiTypeRecyclerItemData(TYPE_POINTS_EXTRA,it[0]))
                }
            }

        }
    }

    /**
     * A null argument or a null coupon list leaves the wrapper list empty.
     */
    private fun refreshCoupon(userCoupon: UserCoupons?) {
        if (mUserCouponWrapper.isNotEmpty()) {
            mUserCouponWrapper.clear()
        }
        userCoupon?.user_coupons?.forEach {
            mUserCouponWrapper.add(UserCouponWrapper(it).also { wrapper ->
                wrapper.refresh(0f, 0, 0f)
            })
        }
    }

    /**
     * 刷新商品详情的数据
     */
    private fun refreshGoodsDetails(it: GoodsDetailPageInfo, b: (() -> Unit)?) {
        if (bestSellingGoodsList.isNotEmpty()) {
            bestSellingGoodsList.clear()
        }
        // Reset to 1 so the first best-selling page of the new detail is tracked as page 1.
        pageNo = 1
        // Requires the response to carry a sizeChart; a null value throws here before any row is
        // built.
        sizeChart = it.sizeChart!!
        // Load-more is enabled only when the response has at least one best-selling item.
        if (it.product?.virtual_goods_id == mVirtualId) { //网络返回的是当前的商品信息时才刷新视图
            bestSellingGoodsList.clear()
            it.best_selling?.data?.takeIf { it.isNotEmpty() }?.let {
                if (mContext is GoodsDetailActivityV4) {
                    (mContext as GoodsDetailActivityV4).setEnableLoadMore(true)
                }
            }

            L.d("Request", "开始刷新 这个网络请求")
            L.d("Request", "当前请求的goodsId为 " + it.product?.virtual_goods_id)
            if (!canRefreshData!!) return
            if (isRefereshing!!) return
            isRefereshing = true
            // Old rows are removed before refreshData so the new detail does not get appended to
            // the previous goods.
            mDatas.clear()
            updateGoodsList(it) //用新的商品详情更新传入的商品列表数据

            refreshData(convertData(it), false)

            //数据变化消息传递
            notifyCommonData(it)
            // Scrolling of the main list is turned off during the rebuild; the delayed task below
            // releases the breathing placeholders.
            if (mContext is GoodsDetailActivityV4) {
                (mContext as GoodsDetailActivityV4).mainRecyclerViewCanScroll = false
            }
            DispatcherManager.get().postToMainThread(Runnable {
                isRefereshing = false
                if (mContext is GoodsDetailActivityV4) {
                    (mContext as GoodsDetailActivityV4).mModel?.placeholderModel?.releaseBreathing()
                }
            }, 500)
        }

        // The callback runs whether or not the rows were rebuilt, including when the response
        // belongs to another goods id.
        b?.invoke()
    }

    /**
     * 判断goodslist里面是否包含当前渲染的商品
     * 网络请求细节页面之后需要更新goodslist
     */
    private fun updateGoodsList(it: GoodsDetailPageInfo) {
        // Example: with goods [A, B, C] and a response for B, the result is [A, B', C], where B'
        // is the new product carrying B's currentStylePosition. A null mGoodsList becomes an empty
        // list.
        val newlist = ArrayList<Goods>()
        mGoodsList?.forEach { goods ->
            if (goods.virtual_goods_id == it.product?.virtual_goods_id) {
                it.product?.currentStylePosition = goods.currentStylePosition
                newlist.add(it.product!!)
            } else {
                newlist.add(goods)
            }
        }

        mGoodsList = newlist
    }

    /**
     * 猜你喜欢的加载更多请求
     */
    override fun load(after: String, b: (() -> Unit)?) {
        // Requests 10 best-selling goods after the given cursor for the current goods id; rows are
        // built with view type 1210.
        loadWith(
            KApi.instance.netPageService.getBestSellingDataV3(
                mCurlanguage,
                10,
                after,
                "goodsV2",
                mVirtualId,
                "3.0"
            ),
            b
        ) {
            // Non-empty pages are appended to bestSellingGoodsList and given tracking data, which
            // also advances pageNo.
            it.data?.takeIf { data -> data.isNotEmpty() }?.let { data ->
                bestSellingGoodsList.addAll(data)
                convertBestSellingTrackData(data)
            }
            convertFromDomain(it, 1210) { paging -> getPaging(paging) }
        }
    }

    /**
     * 转换数据
     */
    fun convertData(goodsDetailPageInfo: GoodsDetailPageInfo?): PullLoadBO {
        // Rows follow a fixed order: picture, price/name, colors, sizes, points, shipping,
        // description, reviews, banner, outfit, might-like title, then one row per best-selling
        // goods. Sections without data are skipped.
        var list = ArrayList<MultiTypeRecyclerItemData>()

        if (null != goodsDetailPageInfo) {
            mGoodsDetailPageInfo = goodsDetailPageInfo

            //更新底部栏的价格和评分
            val product = goodsDetailPageInfo.product
            product?.let {
                if (mContext is GoodsDetailActivityV4) {
                    (mContext as GoodsDetailActivityV4).updateBottomPriceAndRating(it)
                }
            }
            // First-in products always count as having style data; otherwise both color and size
            // attribute lists must be non-empty.
            product?.refreshStatus()
            //是否同时有颜色和尺寸数据
            product?.let {
                if (it.isFirstIn == true){
                    it.kIsGoodsStyleHasData?.set(true)
                }else{
                    it.kIsGoodsStyleHasData?.set(!(goodsDetailPageInfo.color_style?.attrList.isNullOrEmpty() || goodsDetailPageInfo.size_style?.attrList.isNullOrEmpty()))
                }
            }

            //判断是否is on sale（商品已经上线并且有color/size数据之后可操作），过期的惊喜礼品不允许加购
            isOnSale =
                product != null && product.kNotOnSale?.get() == false && product.kIsGoodsStyleHasData.get() && (!product.is_surprise_gift || !product.is_surprise_gift_expired)

            if (mContext is GoodsDetailActivityV4 && product != null) {
                //sku helper
                (mContext as GoodsDetailActivityV4).mModel?.let {
                    // The sku helper is rebuilt from the product's skuInfo with the new sale state
                    // on every conversion.
                    it.skuHelper = SkuHelper(product.skuInfo, isOnSale!!)
                }

                //更新 out of stock 状态
                (mContext as GoodsDetailActivityV4).updateOutOfStack(isOnSale!!, product)
            }
            //默认颜色
            var defaultColorId = -1
            // The first list entry with the current id decides the search: its defaultColorId is
            // used when set, and the search stops either way. Only when no id was found does the
            // product's own default apply, with -1 meaning none.
            if (mGoodsList != null) {
                for (goods in mGoodsList!!) {
                    if (goods.virtual_goods_id != mVirtualId) continue
                    if (goods.defaultColorId != null) defaultColorId = goods.defaultColorId!!
                    break
                }
            }
            if (defaultColorId == -1) defaultColorId = product?.defaultColorId ?: -1
            val list1 = ArrayList<StyleAttr>()
            val list2 = ArrayList<ArrayList<GoodsGallery>>()
            val listImg = ArrayList<Any>()

            //生成 "接口式颜色及其图片信息"
            if(product?.isFirstIn == true){
                product.mFormatColors?.let {
                    formatColors(it, product, defaultColorId, list1, list2)
                }
            }else{
                goodsDetailPageInfo.color_style?.let { colorStyle -> colorStyle.attrList?.let { formatColors(it, product, defaultColorId, list1, list2) } }
            }



            /**
             * Add sliding image
             */
            mGoodsList?.takeIf { mGoodsList!!.isNotEmpty() }?.forEach {
                if (it?.virtual_goods_id == mVirtualId) {
                    if (list2.isNotEmpty() && list2.size > 0) listImg.add(list2[0])
                } else {
                    val listGoodsGalley = ArrayList<GoodsGallery>(1)
                    if (TextUtils.isEmpty(it.goods_thumb)) {
                        it.goods_thumbs?.takeIf { it1 -> it1.isNotEmpty() }?.apply {
                            listGoodsGalley.add(GoodsGallery(0, it.goods_id, "", "", "", this[0]))
                        }
                    } else {
                        listGoodsGalley.add(GoodsGallery(0, it.goods_id, "", "", "", it.goods_thumb?:""))
                    }
                    listImg.add(listGoodsGalley)
                }
            } ?: apply {
                if (list2.isNotEmpty() && list2.size > 0) listImg.add(list2[0])
            }

            // Replaced with the new color galleries, default color first.
            mCurrentGoodsColorImgList.clear()
            mCurrentGoodsColorImgList.addAll(list2)
            //商品图片
            list.add(MultiTypeRecyclerItemData(TYPE_GOODS_PICTURE, goodsDetailPageInfo.product?: Any()))

            //商品信息，礼品卡,
            goodsDetailPageInfo.product?.let{
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_PRICE_NAME_INFO, it))
            }

            //商品颜色
            if (list1.isNotEmpty()) {
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_COLORS, list1))
            }
            //先禁用加购，有尺寸且在售时再启用
            EventBus.getDefault().post(MessageEvent(EventType.enableAddToCart, "0", ""))

            //商品尺寸
            val sizeStyle = goodsDetailPageInfo.size_style
            if (null != sizeStyle) {
                if (null != sizeStyle.attrList && sizeStyle.attrList.size > 0) {
                    if (isOnSale!!) {
                        EventBus.getDefault().post(MessageEvent(EventType.enableAddToCart, "1", ""))
                    }
                    list.add(MultiTypeRecyclerItemData(TYPE_GOODS_SIZE_INFO, sizeStyle.attrList))
                }
            }

            //积分
            mUserCoupons?.user_coupons?.let {
                if (it.isNotEmpty()) {
                    it[0]?.let { coupon ->
                        list.add(MultiTypeRecyclerItemData(TYPE_POINTS_EXTRA, coupon))
                    }
                }
            }

            //发货信息
            val shippingInfoNew = goodsDetailPageInfo.shippingInfoNew
            if (null != shippingInfoNew) {
                if (shippingInfoNew.size > 0)
                    list.add(MultiTypeRecyclerItemData(TYPE_GOODS_SHIPPING_INFO, shippingInfoNew))
            }

            //商品详述
            val description = goodsDetailPageInfo.description
            if (null != description) {
                var model : GoodsModel?  = goodsDetailPageInfo.goodsModel
                var descriptionAndModel = DescriptionAndModel(model, description)
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_DESCRIPTION,descriptionAndModel))
            }

            //评论信息
            val review_list = goodsDetailPageInfo.review_list
            if (null != review_list && review_list.data != null && review_list.data.isNotEmpty()) {
                // The review row's index is recorded before adding it, so it is the position of
                // this row in the list.
                mCommentCurrentPositon = list.size
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_COMMENT, review_list))
            }

            //详标码
            val detailCode = goodsDetailPageInfo.detailCode
            if (null != detailCode) {
                if (detailCode.size > 0)
                    list.add(MultiTypeRecyclerItemData(TYPE_GOODS_BANNER, detailCode))
            }

            // Complete Your Outfit
            val collocation = goodsDetailPageInfo.collocation
            if (collocation != null
                    && collocation.isNotEmpty()) {
                outfitGoodsList.clear()
                outfitGoodsList.addAll(collocation)
                // Outfit goods get 1-based tracking positions out of the collocation size, on page
                // 1.
                collocation.forEachWithIndex { index, item ->
                    item.convertTrackData(1, index+1, collocation.size, "product/complete_your_outfit", "complete_your_outfit")
                }
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_OUTFIT, collocation))
            }


            //更新 sizeList
            sizeList.clear()
            goodsDetailPageInfo.size_style?.attrList?.let {
                if(it.isNotEmpty()){
                    sizeList.addAll(it)
                }
            }

            //You may also like 标题
            if (goodsDetailPageInfo.best_selling?.data != null
                    && goodsDetailPageInfo.best_selling?.data!!.isNotEmpty()) {
                list.add(MultiTypeRecyclerItemData(TYPE_GOODS_MIGHT_LIKE_TITLE, true))
            }

            // Best-selling goods are tracked with the current pageNo and 1-based positions, then
            // added as rows of view type 1210.
            goodsDetailPageInfo.best_selling?.data?.let{
                bestSellingGoodsList.addAll(it)
                val bestSellingTrackList = ArrayList<GoodsImpressionItemProduct>()
                for ((index,goods) in it.withIndex()){
                    goods.convertTrackData(pageNo, index + 1, goodsDetailPageInfo.best_selling?.data!!.size, "product/you_may_also_like", "you_may_also_like")
                    bestSellingTrackList.add(GoodsImpressionItemProduct(goods.virtual_goods_id.toString(),goods.goods_thumb.toString(),goods.analysisExt.page_position.toString(),goods.analysisExt.absolute_position.toString()))
                }
                GoodsImpressionItem( "product/you_may_also_like", "you_may_also_like",pageNo,
                    bestSellingGoodsList.size,
                    bestSellingTrackList)
                        .apply {
                            list.addAll(goodsDetailPageInfo.best_selling?.data!!.map { goods ->
                                MultiTypeRecyclerItemData(1210, goods)
                            })
                        }
            }


            //add pageNo
            pageNo++
            //判定是否需要添加Breathing数据
            if(mGoodsDetailPageInfo?.showBreathing == true){
                list = checkRecyclerItems(list)
            }
        }

        // The total is unbounded, so paging ends only through the best-selling paging info; a null
        // response yields an empty list.
        return PullLoadBO(Int.MAX_VALUE, list, if(goodsDetailPageInfo!=null)goodsDetailPageInfo.best_selling?.paging else null)
    }

    /**
     * Returns the existing row of that type, or stores and returns a placeholder row, so the
     * result is never null here.
     */
    private fun generateItem(type:Int, listMap: HashMap<Int,MultiTypeRecyclerItemData>):MultiTypeRecyclerItemData?{
       if(listMap[type]==null){
           listMap[type] = MultiTypeRecyclerItemData(type, BreathProductBean())
       }

        return listMap[type]
    }

    /**
     * Keeps one row per type in a fixed order of 11 sections; when a type repeats, the last row
     * wins, and rows of type 1210 or out-of-stock are dropped. Example: picture, price and ten
     * best-selling rows give 11 rows, with real picture and price rows and 9 placeholders.
     */
    private fun checkRecyclerItems(list:ArrayList<MultiTypeRecyclerItemData>):ArrayList<MultiTypeRecyclerItemData> {
        val result = ArrayList<MultiTypeRecyclerItemData>()
        val listMap = hashMapOf<Int,MultiTypeRecyclerItemData>()
        list.forEach {
            listMap[it.mViewType] = it
        }
        generateItem(TYPE_GOODS_PICTURE,listMap)?.let {
            result.add(it)
        }
        generateItem(TYPE_GOODS_PRICE_NAME_INFO,listMap)?.let {
            result.add(it)
        }
        generateItem(TYPE_GOODS_COLORS,listMap)?.let {
            result.add(it)
        }
        generateItem(TYPE_GOODS_SIZE_INFO,listMap)?.let {
            result.add(it)
        }
        generateItem(TYPE_POINTS_EXTRA,listMap)?.let {
            result.add(it)
        }
        generateItem(TYPE_GOODS_DESCRIPTION,listMap)?.let {
            result.add(it)
        }
        generateItem(TYPE_GOODS_SHIPPING_INFO,listMap)?.let {
            result.add(it)
        }
        generateItem(TYPE_GOODS_COMMENT,listMap)?.let {
            result.add(it)
        }
        generateItem(TYPE_GOODS_BANNER,listMap)?.let {
            result.add(it)
        }
        generateItem(TYPE_GOODS_OUTFIT,listMap)?.let {
            result.add(it)
        }
        generateItem(TYPE_GOODS_MIGHT_LIKE_TITLE,listMap)?.let {
            result.add(it)
        }
        return result
    }




    /**
     * Each color gets a copy of its gallery, or a single image built from the product thumbnail
     * when the gallery is empty. The default color is inserted at index 0 of both lists; example:
     * [red 5, blue 7] with default 7 gives [blue, red].
     */
    private fun formatColors(attrs: ArrayList<StyleAttr>, product: Goods?, mDefaultColorId: Int, colorStyleList: ArrayList<StyleAttr>, colorImageList: ArrayList<ArrayList<GoodsGallery>>) {
        for (i in attrs.indices) {
            val singleColorImgs = ArrayList<GoodsGallery>()
            if (null != attrs[i].gallery && attrs[i].gallery.isNotEmpty()) {
                attrs[i].gallery?.let {
                    for (q in it.indices) {
                        singleColorImgs.add(it[q])
                    }
                }
            } else {
                singleColorImgs.add(GoodsGallery(0, product?.goods_id ?: 0, "", "", "", product?.goods_thumb ?: ""))
            }
            //添加可用的默认颜色及其图片
            if (mDefaultColorId != -1 && attrs[i].style_id == mDefaultColorId) {
                colorStyleList.add(0, attrs[i])
                colorImageList.add(0, singleColorImgs)
            } else {
                colorStyleList.add(attrs[i])
                colorImageList.add(singleColorImgs)
            }
        }
    }

    /**
     * 处理网络失败的情况
     */
    override fun handleNetError() {
        if (mContext is GoodsDetailActivityV4) {
            (mContext as GoodsDetailActivityV4).updateButtomLayout(false)
            NODataUtil.showNoNet((mContext as GoodsDetailActivityV4).mBinding.baseContainer,
                    R.layout.activity_neterror_layout,
                    object : ClickEvent() {
                        override fun onNetClick() {
                            pull({
                                NODataUtil.dismiss((mContext as GoodsDetailActivityV4).mBinding.baseContainer)
                            })
                        }
                    })
        }
    }

    /**
     * 接口返回异常的情况
     */
    private fun handleInterfaceError() {
        if (mContext is GoodsDetailActivityV4) {
            (mContext as GoodsDetailActivityV4).updateButtomLayout(false)
            NODataUtil.show((mContext as GoodsDetailActivityV4).mBinding.baseContainer, R.layout.layout_page_no_item_found, null)
        }
    }


    /**
     * 各项数据的转换处理 track
     */
    private fun convertBestSellingTrackData(goodslist: List<Goods>) {
        val bestSellingTrackList = ArrayList<GoodsImpressionItemProduct>()
        for ((index,goods) in goodslist.withIndex()){
            goods.convertTrackData(pageNo, index + 1, goodslist.size, "product/you_may_also_like", "you_may_also_like")
            bestSellingTrackList.add(GoodsImpressionItemProduct(goods.virtual_goods_id.toString(),goods.goods_thumb.toString(),goods.analysisExt.page_position.toString(),goods.analysisExt.absolute_position.toString()))
        }
        GoodsImpressionItem( "product/you_may_also_like", "you_may_also_like",pageNo,
                goodslist.size,
                bestSellingTrackList)

        pageNo++
    }

    /**
     * 只更新商品详情
     */
    fun loadGoods(vId: Int, function: (GoodsDetailPageInfo) -> Unit) {
        KApi.instance.netPageService.getGoodsDetailInfoV3(
                virtualGoodsId = vId.toString(),
                type = 1,
                width = CommonUtil.getScreenWidth(),
                styleId = if (mCurrVirtualId == mVirtualId) listStyleId else null)
            .runWithContext(
            mContext,
            ActivityEvent.DESTROY,
            { code: Int, msg: String -> }) {
            // format the color into sing list
            it.product?.goods_colors = it.color_style?.attrList
            function.invoke(it)
        }
    }

    /**
     * View type ids for the detail rows; best-selling rows use the separate type 1210.
     */
    companion object {
        const val TYPE_GOODS_PICTURE = 0
        const val TYPE_GOODS_PRICE_NAME_INFO = 1
        const val TYPE_GOODS_COLORS = 2
        const val TYPE_GOODS_SIZE_INFO = 3
        const val TYPE_GOODS_DESCRIPTION = 4
        const val TYPE_GOODS_SHIPPING_INFO = 5
        const val TYPE_GOODS_COMMENT = 6
        const val TYPE_GOODS_OUTFIT = 7
        const val TYPE_GOODS_MIGHT_LIKE_TITLE = 8
        const val TYPE_GOODS_OUT_OF_STOCK = 9
        const val TYPE_POINTS_EXTRA = 10
        const val TYPE_GOODS_BANNER = 11
    }
}
