/*
 * Runs a dialog where the user picks one color and one size of a product, then either adds it to
 * the cart and moves on to checkout, or changes the color and size of an existing cart line.
 * showGoodsAdd2CartView is the entry point: it wires the click handlers, shows any cached product
 * info at once, then requests fresh info and shows that too through initContent, which builds the
 * color, gallery and size lists. The chosen color and size style ids are the shared state: the
 * list binders and click listeners change them, and refreshBottomAdd2Cart and the price helpers
 * read them through SkuHelper to set the button and the price. The bottom button calls doUpdate or
 * doCheckout, and after a successful add the same button turns into a checkout button that leads
 * to the cart, checkout or address entry.
 */
package com.prirevik.fd.vc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailMiniInfo
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.DialogCommonAdd2CartBinding
import com.prirevik.fd.databinding.ItemAdd2CartGoodsPictureLayoutBinding
import com.prirevik.fd.databinding.ItemAdd2CartSizeLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.framework.cache.DataCacheManager
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.LoginManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SizeChartUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.TopSmoothScroller
import okhttp3.FormBody
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.textColor

/**
 * The class extends nothing and attaches no listeners of its own. Every lateinit field is set only
 * by a constructor, and the click handlers are bound only in showGoodsAdd2CartView, so that method
 * must be called after construction before the dialog can respond to taps.
 */
class CommonAdd2CartVC {
    /**
     * Recomputed in initContent and refreshBottomAdd2Cart. It is true only when the product is not
     * flagged as not on sale, has both color and size data, and, if it is a surprise gift, that
     * gift has not expired. A null product gives false.
     */
    private var isOnSale: Boolean = false
    /**
     * Edge length applied to a selected color swatch view. The swatch bitmap is always drawn at
     * unSelectedSize, and only the ImageView is resized to this value while its item is selected.
     */
    private val selectedSize = CommonUtil.getDimension(R.dimen.px_66).toInt()
    private val unSelectedSize = CommonUtil.getDimension(R.dimen.px_69).toInt()
    private lateinit var mContext: BaseUI<*>
    private lateinit var mBinding: DialogCommonAdd2CartBinding
    /**
     * @param type 0 close view; 1 close view and go to goods detail;
     *             2 close view and go to checkout or cart; 3 close view after cart updated.
     */
    private lateinit var dismissF: (Int) -> Unit
    /**
     * After every dismissF call it is dismissed with dismissAllowingStateLoss, so the callback
     * always runs before the fragment goes away.
     */
    private lateinit var dialogFragment: AnimateDialogFragment

    /**
     * Set from the latest initContent call. refreshSelectedPrice and resumeDefaultPrice overwrite
     * its price fields in place, so those fields show the current SKU's prices rather than the
     * values the server sent.
     */
    private var mProduct: Goods? = null
    /**
     * Id passed to showGoodsAdd2CartView. It serves as the cache key, as virtualGoodsId in the add
     * request, and as the target of the goods detail jump.
     */
    private var mCurVirtualGoodsId: Int = 0
    /**
     * Only the update constructor sets it. doUpdate sends it as rec_id.
     */
    private var recId: Int? =null
    /**
     * Null in add mode, in which case the first color stays selected unless
     * ColorContainerStyleSelector changes the position.
     */
    private var defaultColorStyleId: Int? = null
    /**
     * Null in add mode. Then initSizeContainer picks the first size that is on sale for the
     * current color instead of looking for a fixed id.
     */
    private var defaultSizeStyleId: Int? = null
    /**
     * A value of 0 means no color is chosen, and both doUpdate and doCheckout stop without a
     * request while it is 0.
     */
    internal var mCurColorStyleId: Int = 0
    /**
     * A value of 0 means no size is chosen. It falls back to 0 whenever the selected size is found
     * not on sale for the current color, and a later button press then shows tvSizeTips instead of
     * sending a request.
     */
    private var mCurSizeStyleId: Int = 0

    //颜色第一张图片的position
    private val colorStyleFirstPosition = HashMap<String, Int>()
    // sku helper
    private var skuHelper: SkuHelper? = null

    /**
     * Open modes. The chosen constructor fixes the mode, and no other code changes it.
     */
    companion object {
        const val OPEN_TYPE_ADD_CART = 0
        const val OPEN_TYPE_UPDATE = 1
    }

    /**
     * Decides the button texts, whether the detail entrance is visible, which branch the bottom
     * button runs, whether impressions are tracked, and whether refreshBottomAdd2Cart may disable
     * the button.
     */
    private var mOpenType: Int
    private var mCurColorValue = ""
    /**
     * Cleared together with mCurSizeStyleId whenever the size selection is dropped.
     */
    private var mCurSizeValue = ""
    /**
     * Holds at most one cart record id, replaced after each successful add. The checkout and
     * address screens receive it, and goCheckout uses the new checkout path only when it is
     * non-empty.
     */
    private val mRecIds = arrayListOf<Int>()
    /**
     * The gallery binder reads this when each row is bound, not when the adapter is created.
     * initContent assigns it after the lists are built, so the square placeholder for shoes
     * applies to rows bound from then on.
     */
    private var mPlaceholderImg = R.drawable.goods_defalut_translucent_placeholder_bg

    /**
     * Backs the loading placeholder. showGoodsAdd2CartView starts its breathing effect, and the
     * first initContent call stops it.
     */
    private val placeholderModel = CommonPlaceholderModel()
    /**
     * Stays null in update mode. goOldCheckoutLogic treats any value other than true like false.
     */
    private var isUserEmptyAddress: Boolean? = null
    /**
     * Passed to the address entry screen, with "20" used when it is null.
     */
    private var getPoint: String? = null
    /**
     * This and the next two fields are snapshots of the product's price strings. initContent takes
     * them before any SKU overwrite, so resumeDefaultPrice can put them back. A null price becomes
     * "".
     */
    private var defaultMarketPriceExchange: String = ""
    private var defaultOriginShopPriceExchange: String = ""
    private var defaultShopPriceExchange: String = ""

    // 打点参数
    private var pageCode: String? = null
    /**
     * Tracking parameters. Only the add constructor sets them, so they stay null in update mode.
     */
    private var screenReferrer: String? = null
    private var uri: String? = null

    /**
     * add to cart构造函数
     */
    constructor(context: BaseUI<*>,
                binding: DialogCommonAdd2CartBinding,
                dismissF: (Int) -> Unit,
                dialogFragment: AnimateDialogFragment,
                isUserEmptyAddress: Boolean,
                getPoint: String?,
                pageCode: String,
                screenReferrer: String,
                uri: String) {
        // Add mode: recId and the default style ids stay null, so the first color and the first
        // on-sale size are chosen.
        mOpenType = OPEN_TYPE_ADD_CART
        this.mContext = context
        this.mBinding = binding
        this.dismissF = dismissF
        this.dialogFragment = dialogFragment
        this.isUserEmptyAddress = isUserEmptyAddress
        this.getPoint = getPoint
        this.pageCode = pageCode
        this.screenReferrer = screenReferrer
        this.uri = uri
    }

    /**
     * update construct
     *
     * @param recId               购物车商品记录ID
     * @param defaultColorStyleId 默认选中的颜色ID
     * @param defaultSizeStyleId  默认选中的尺码ID
     */
    constructor(context: BaseUI<*>,
                binding: DialogCommonAdd2CartBinding,
                dismissF: (Int) -> Unit,
                dialogFragment: AnimateDialogFragment,
                recId: Int,
                defaultColorStyleId: Int,
                defaultSizeStyleId: Int) {
        // Update mode: the tracking fields and isUserEmptyAddress stay null. The default ids make
        // initColorContainer and initSizeContainer reselect the cart line's current color and
        // size.
        mOpenType = OPEN_TYPE_UPDATE
        this.mContext = context
        this.mBinding = binding
        this.dismissF = dismissF
        this.dialogFragment = dialogFragment
        this.recId = recId
        this.defaultColorStyleId = defaultColorStyleId
        this.defaultSizeStyleId = defaultSizeStyleId
    }

    /**
     * Handlers are bound first, and then content is shown up to twice: once from the cache and
     * once from the network. For this reason initContent clears its position map and reuses the
     * existing adapters through updateData instead of creating new ones.
     */
    fun showGoodsAdd2CartView(vId: Int) {
        initView()
        // Found inside the placeholder layout. It is shown together with the detail entrance group
        // only in add mode.
        val vGoDetailBg: View = mBinding.layoutPlaceholder.findViewById(R.id.v_2_detail)
        if (mOpenType == OPEN_TYPE_UPDATE) {
            // This text is provisional. initContent replaces it once product data is known,
            // possibly with the out-of-stock text.
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_product_detail_confirm)
            //图片跳转详情按钮
            mBinding.groupDetailEntrance.visibility = View.GONE
            vGoDetailBg.visibility = View.GONE
        } else {
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_add_to_cart)
            //图片跳转详情按钮
            mBinding.groupDetailEntrance.visibility = View.VISIBLE
            vGoDetailBg.visibility = View.VISIBLE
        }

        // The model is bound to the layout before the alpha callback is added and before breathing
        // starts.
        mBinding.placeholderModel = placeholderModel
        //添加购物车顶部背景变化的回调
        placeholderModel.alphaChangeObs.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Copies the model's current alpha onto the placeholder layout each time the
                // observable changes.
                mBinding.layoutPlaceholder.alpha = placeholderModel.alphaChangeObs.get()
            }
        })

        //开启呼吸效果
        placeholderModel.startBreathing()
        // Stored before any content is shown, because the detail jump and the add request read it.
        mCurVirtualGoodsId = vId

        // Cache lookup keyed by the goods id string. A hit is shown right away so the dialog is
        // not empty while the request runs.
        val oldData = DataCacheManager.getInstance().getObject(vId.toString(), GoodsDetailMiniInfo::class.java)
        oldData?.let {
            initContent(it)
        }

        //请求新数据
        //加购二级页面商品信息
        KApi.instance.netPageService.getGoodsInfo4Add2Cart(goodsId = vId.toString()).runWithContext(mContext, ShowAdd2CartToast) {
            DataCacheManager.getInstance().insertObject(vId.toString(), it)
            initContent(it)
        }

        // 打点
        if (mOpenType == OPEN_TYPE_ADD_CART) {
            trackImpressionEvent()
        }

    }

    /**
     * Logs two impressions, one for the add button and one for the detail entrance. Their position
     * values "2" and "3" match the click events sent for those controls, and
     * changeAdd2CartBtnStatus uses "4" for checkout.
     */
    private fun trackImpressionEvent() {
        // add_to_cart
        var common = AppCommon(pageCode, screenReferrer, uri)
        var impressionItem = CommonImpressionItem("add_to_cart",
                "", "2", "list_add_to_cart", "button", null)
        TrackerUtils.commonImpression(common, "list_pops_ups", "list_pops_ups", listOf(impressionItem))

        // detail_entrance
        common = AppCommon(pageCode, screenReferrer, uri)
        impressionItem = CommonImpressionItem("detail_entrance",
                "", "3", "list_detail_entrance", "button", null)
        TrackerUtils.commonImpression(common, "list_pops_ups", "list_pops_ups", listOf(impressionItem))
    }

    /**
     * Every close path calls dismissF before dismissing the fragment, with 0 for a plain close and
     * 1 for the detail jump.
     */
    private fun initView() {
        // A tap outside the content closes the dialog exactly as the close icon does.
        mBinding.outsideView.setOnClickListener {
            dismissF(0)
            dialogFragment.dismissAllowingStateLoss()
        }
        mBinding.ivClose.setOnClickListener {
            dismissF(0)
            dialogFragment.dismissAllowingStateLoss()
        }
        // Sends the click event, closes with code 1, and then opens goods detail for the current
        // virtual goods id and color.
        mBinding.tvDetailTitle.setOnClickListener {
            TrackerUtils.commonClick(AppCommon("list", screenReferrer, uri), CommonClick("list_detail_entrance",
                    "", "", "list_pops_ups", "list_pops_ups", "detail_entrance", "button", "", "3"))
            dismissF(1)
            dialogFragment.dismissAllowingStateLoss()
            // The shared view for the transition is the first child currently attached to the
            // picture list. If the list has no children, the tapped title is used instead.
            var tmpSharedView: View? = it
            if (mBinding.rvGoodsPictureContainer.childCount > 0) {
                tmpSharedView = mBinding.rvGoodsPictureContainer.getChildAt(0) ?: it
            }
            // The product's on-sale flag is passed as true only when its isOnSale string equals
            // "1". The current color style id is passed as a string.
            KActivityUtils.toGoodsDetailAty(mContext, mCurVirtualGoodsId, mProduct?.goods_thumb, mProduct?.isShoe ?: false, tmpSharedView, null, mProduct?.isOnSale == "1", false, null, mCurColorStyleId.toString())
        }
        // The button has three paths: update mode sends the change, a selected button means
        // checkout after an add, and otherwise the item is added.
        mBinding.tvBtnCheckout.setOnClickListener {
            if (mOpenType == OPEN_TYPE_UPDATE) {
                // An exception from doUpdate is printed and swallowed, and the dialog stays open.
                try {
                    doUpdate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (it.isSelected) {
                    // A tag that is not a Bundle gives null. goCheckout then skips the forced
                    // legacy route and decides from the switch and mRecIds.
                    val bundle = it.tag as? Bundle
                    goCheckout(bundle, LoginManager.loginInfoIsSaved())
                } else {
                    doCheckout()
                }
            }
        }
    }

    /**
     * 初始化商品信息
     */
    private fun initContent(goodsDetailMiniInfo: GoodsDetailMiniInfo?) {
        // Stops the placeholder's breathing as soon as any data arrives, whether from the cache or
        // the network.
        placeholderModel.releaseBreathing()
        // The picture start positions are rebuilt from scratch on every call, so entries from the
        // cached render do not survive.
        if (!colorStyleFirstPosition.isEmpty()) {
            colorStyleFirstPosition.clear()
        }
        //变量声明，设置初始数据
        mProduct = goodsDetailMiniInfo?.product
        //记录原始价格
        mProduct?.let {
            defaultMarketPriceExchange = it.market_price_exchange ?: ""
            defaultOriginShopPriceExchange = it.origin_shop_price_exchange ?: ""
            defaultShopPriceExchange = it.shop_price_exchange ?: ""
        }
        mProduct?.refreshStatus()
        // The flag is true only when both the color list and the size list are non-empty. Missing
        // either one makes the product count as not on sale below.
        mProduct?.kIsGoodsStyleHasData?.let { it.set(goodsDetailMiniInfo?.color_style?.attrList?.isNotEmpty() == true && goodsDetailMiniInfo.size_style?.attrList?.isNotEmpty() == true) }
        // For example, with the not-on-sale flag false, style data present and no surprise gift,
        // the result is true. The same product as an expired surprise gift gives false, and a null
        // product gives false.
        isOnSale = mProduct?.let { product ->
            if (product.kNotOnSale?.get() == false && product.kIsGoodsStyleHasData?.get() == true) {
                if (product.is_surprise_gift) !product.is_surprise_gift_expired else true
            } else {
                false
            }
        } ?: false
        // A first guess at the button state. The container setup below calls
        // refreshBottomAdd2Cart, which can change it again.
        mBinding.tvBtnCheckout.isEnabled = isOnSale
        //若商品有色、码中任何一种异常，则为Out of stock
        mBinding.tvBtnCheckout.text = if (isOnSale) {
            if (mOpenType == OPEN_TYPE_UPDATE) {
                CommonUtil.getText(R.string.app_product_detail_confirm)
            } else {
                CommonUtil.getText(R.string.app_add_to_cart)
            }
        } else {
            CommonUtil.getText(R.string.app_cart_out_of_stock)
        }

        // Rebuilt before the containers, because the size selection, the size binder and the
        // button refresh all query it.
        skuHelper = SkuHelper(goodsDetailMiniInfo?.product?.skuInfo, isOnSale)

        // Colors are set up before sizes, because initSizeContainer looks up SKUs by
        // mCurColorStyleId, which initColorContainer sets.
        goodsDetailMiniInfo?.let {
            //颜色
            it.color_style?.attrList?.let { colors ->
                initColorContainer(colors, it.product?.isShoe ?: false)
            }

            //尺码
            it.size_style?.attrList?.let { sizes ->
                initSizeContainer(sizes, it.product?.isShoe ?: false)
            }

            //数据
            it.product?.let { pro ->
                val skuBean = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString())
                // Shows the price of the SKU for the chosen size and color. When that pair has no
                // SKU, the product's own shop price is shown.
                if (skuBean != null) {
                    mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(skuBean.shop_price)
                } else {
                    mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(pro.shop_price_exchange)
                }
                CommonUtil.setMarketPriceWithGoodsInfo(mBinding.tvMarketPrice, pro)
            }
            //placeholder
            mPlaceholderImg = if (it.product?.isShoe == true) R.drawable.goods_defalut_translucent_square_placeholder_bg else R.drawable.goods_defalut_translucent_placeholder_bg
        }
    }

    /**
     * 初始化颜色容器
     */
    private fun initColorContainer(styleList: List<StyleAttr>, isShoes: Boolean) {
        // An empty list changes nothing, so the previous color id and lists stay as they were.
        if (styleList.isNotEmpty()) {
            // Its element starts at 0. ColorContainerStyleSelector receives it and this instance,
            // and whatever position it leaves is used as the initial selection.
            val defaultColorPosition = Ref.IntRef()
            // The first color becomes current before the default id is considered.
            mCurColorStyleId = styleList[0].style_id
            defaultColorStyleId?.let { id ->
                styleList.forEachWithIndex(ColorContainerStyleSelector(id, this, styleList, defaultColorPosition))
            }
            //刷新底部加购按钮状态
            refreshBottomAdd2Cart()

            // The adapter is created only once. Later renders only swap its data, so the first
            // mSelectedPos, listener and binder stay in place.
            if (mBinding.rvGoodsColorContainer.adapter == null) {
                val colorAdp = QuickAdp(mContext, R.layout.item_goods_detail_colors, styleList,
                        mColorSingleClickListener, true) { itemBinding: ItemGoodsDetailColorsBinding, _: Int, attr: Any?, isSelected: Boolean ->
                    if (attr is StyleAttr) {
                        if (!TextUtils.isEmpty(attr.rgb)) {
                            try {
                                // The swatch is a solid bitmap filled with the parsed rgb color. A
                                // parse failure is printed, and the image is left as it was.
                                val bitmap = Bitmap.createBitmap(unSelectedSize, unSelectedSize, Bitmap.Config.ARGB_8888)
                                bitmap.eraseColor(attr.rgb.parseColorStr())

                                itemBinding.colorIv.setImageBitmap(bitmap)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Without an rgb value, the swatch comes from the base64 image. A null
                            // bitmap leaves the view's previous image in place.
                            val bitmap = CommonUtil.base64Convert2Bitmap(attr.img64)
                            if (bitmap != null) {
                                itemBinding.colorIv.setImageBitmap(bitmap)
                            }
                        }
                    }
                    if (isSelected) {
                        itemBinding.selectedFlagIv.visibility = View.VISIBLE
                        itemBinding.colorIv.resize(selectedSize, selectedSize, false)
                    } else {
                        itemBinding.selectedFlagIv.visibility = View.GONE
                        itemBinding.colorIv.resize(unSelectedSize, unSelectedSize, false)
                    }
                }

                // Initial selected position taken from the IntRef.
                colorAdp.mSelectedPos = defaultColorPosition.element
                mBinding.rvGoodsColorContainer.adapter = colorAdp
                // With the item animator removed, the notifyDataSetChanged call on each color tap
                // redraws the list without change animations.
                mBinding.rvGoodsColorContainer.itemAnimator = null
            } else {
                (mBinding.rvGoodsColorContainer.adapter as? QuickAdp<StyleAttr, *>)?.updateData(styleList)
            }

            // 初始化图片滚动
            val dataList = ArrayList<GoodsGallery>()
            // Running index into the flattened gallery. For example, color A with 3 images, color
            // B with none and color C with 2 give start positions A→0, B→3, C→4, for 6 pictures in
            // total.
            var picturePosition = 0
            styleList.forEach { attr ->
                colorStyleFirstPosition[attr.style_id.toString()] = picturePosition
                if (attr.gallery.isNullOrEmpty()) {
                    // A color without a gallery gets a single entry built from the product
                    // thumbnail. This keeps picturePosition in step with dataList.
                    dataList.add(GoodsGallery(0, mProduct?.goods_id ?: 0, "", "", "", mProduct?.goods_thumb ?: ""))
                } else {
                    attr.gallery?.let { dataList.addAll(it) }
                }
                picturePosition += if (attr.gallery.isNullOrEmpty()) 1 else attr.gallery!!.size

            }
            // Uses the same create-once pattern. The binder captures isShoes from the first call,
            // so later calls do not change the picture shape.
            if (mBinding.rvGoodsPictureContainer.adapter == null) {
                val adp = QuickAdp(mContext, R.layout.item_add_2_cart_goods_picture_layout, dataList, null) { itemBinding: ItemAdd2CartGoodsPictureLayoutBinding, _: Int, item: Any?, _: Boolean ->
                    if (item is GoodsGallery) {
                        PictureUtil.loadImageWithoutCircle(itemBinding.goodsImg.context, UrlUtil.refactorUrl(item.img_full_url),
                                mPlaceholderImg, itemBinding.goodsImg)

                        val width = CommonUtil.getDimension(R.dimen.px_347).toInt()
                        val height = CommonUtil.getDimension(R.dimen.px_462).toInt()

                        // Shoe pictures are square at the px_347 size and get a shoe background.
                        // Other pictures are resized with the height and width values and have
                        // their background cleared with resource 0.
                        if (isShoes) {
                            //鞋类 宽高相等
                            itemBinding.goodsImg.resize(width, width, false)
                            itemBinding.vBg.setBackgroundResource(R.drawable.item_shoes_bg)
                        } else {
                            itemBinding.goodsImg.resize(height, width, false)
                            itemBinding.vBg.setBackgroundResource(0)
                        }
                    }
                }
                mBinding.rvGoodsPictureContainer.adapter = adp
            } else {
                (mBinding.rvGoodsPictureContainer.adapter as? QuickAdp<GoodsGallery, *>)?.updateData(dataList)
            }
        }
    }

    /**
     * 初始化码数容器
     */
    private fun initSizeContainer(styleList: List<StyleAttr>, isShoes: Boolean) {
        // An empty list changes nothing. Otherwise the first size and its description are the
        // fallback if the search below finds no match.
        if (styleList.isNotEmpty()) {
            var defaultSizePosition = 0
            mCurSizeStyleId = styleList[0].style_id
            setSizeDataSpanStr(styleList[0], isShoes)
            val defaultSizeId = defaultSizeStyleId
            // Add mode selects the first size whose SKU for the current color exists and is on
            // sale. If no size qualifies, position 0 stays selected, and refreshBottomAdd2Cart may
            // then clear it.
            if (defaultSizeId == null) {
                for (index in styleList.indices) {
                    val sizeAttr = styleList[index]
                    val skuBean = skuHelper?.getSkuBeanBySizeAndColor(sizeAttr.style_id.toString(), mCurColorStyleId.toString())
                    if (skuBean != null && (skuBean.is_on_sale == true)) {
                        mCurSizeStyleId = sizeAttr.style_id
                        setSizeDataSpanStr(sizeAttr, isShoes)
                        defaultSizePosition = index
                        break
                    }
                }
            } else {
                // Update mode selects the size whose id equals the cart line's default. An
                // unmatched id keeps position 0.
                for (index in styleList.indices) {
                    val attr = styleList[index]
                    if (defaultSizeId == attr.style_id) {
                        mCurSizeStyleId = attr.style_id
                        setSizeDataSpanStr(attr, isShoes)
                        defaultSizePosition = index
                        break
                    }
                }
            }

            if (mBinding.rvGoodsSizeContainer.adapter == null) {
                // Each row first appears enabled and dark, in bold when it is selected. The check
                // below can override that.
                val adp = QuickAdp(mContext, R.layout.item_add_2_cart_size_layout, styleList, mSizeSingleClickListener, true, true) { itemBinding: ItemAdd2CartSizeLayoutBinding, position: Int, attr: StyleAttr?, isSelected: Boolean ->
                    itemBinding.ftvSize.apply {
                        if (attr is StyleAttr) {
                            text = attr.value
                            isEnabled = true
                            this.isSelected = isSelected
                            textColor = CommonUtil.getColor(R.color.color_222222)
                            typeface = if (isSelected) {
                                Typeface.defaultFromStyle(Typeface.BOLD)
                            } else {
                                Typeface.defaultFromStyle(Typeface.NORMAL)
                            }
                        }
                        // A size whose SKU is reported not on sale for the current color is greyed
                        // out and disabled. If it was the selected row, the selection is cleared
                        // to -1, the size id to 0, and the price is restored. Because this happens
                        // while rows are bound, a rebind after a color change can drop the size
                        // choice.
                        if (skuHelper?.getSkuIsOnSale(attr?.style_id.toString(), mCurColorStyleId.toString()) == false) {
                            if (this.isSelected) {
                                mCurSizeStyleId = 0
                                mCurSizeValue = ""
                                mBinding.tvSizeDescribe.visibility = View.GONE
                                (mBinding.rvGoodsSizeContainer.adapter as QuickAdp<StyleAttr, ItemAdd2CartSizeLayoutBinding>).mSelectedPos = -1

                                resumeDefaultPrice()
                            }
                            this.isSelected = false
                            this.isEnabled = false
                            this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            textColor = CommonUtil.getColor(R.color.color_cccccc)
                            mBinding.tvSizeDescribe.visibility = View.GONE
                        }
                    }

                    // The description is shown again whenever the adapter still has a selection,
                    // even if an earlier row hid it.
                    if ((mBinding.rvGoodsSizeContainer.adapter as QuickAdp<StyleAttr, ItemAdd2CartSizeLayoutBinding>).mSelectedPos >= 0) {
                        mBinding.tvSizeDescribe.visibility = View.VISIBLE
                    }

                }

                adp.mSelectedPos = defaultSizePosition
                mBinding.rvGoodsSizeContainer.adapter = adp
                mBinding.rvGoodsSizeContainer.itemAnimator = null
            } else {
                (mBinding.rvGoodsSizeContainer.adapter as? QuickAdp<StyleAttr, *>)?.updateData(styleList)
            }
            // Re-evaluates the button and the price using the final size id.
            refreshBottomAdd2Cart()
        }
    }

    /**
     * Puts the price snapshot from initContent back into mProduct and redraws the prices. It does
     * nothing while the snapshot shop price is empty.
     */
    private fun resumeDefaultPrice() {
        if (!defaultShopPriceExchange.isNullOrEmpty()) {
            mProduct?.shop_price_exchange = defaultShopPriceExchange
            mProduct?.origin_shop_price_exchange = defaultOriginShopPriceExchange
            mProduct?.market_price_exchange = defaultMarketPriceExchange
            mProduct?.refreshStatus()
            mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(mProduct?.shop_price_exchange)
            CommonUtil.setMarketPriceWithGoodsInfo(mBinding.tvMarketPrice, mProduct)
        }
    }

    /**
     * 刷新选中后的价格
     */
    private fun refreshSelectedPrice() {
        // When the size and color pair has no SKU, the prices are left unchanged.
        val skuBean = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString())
        if (skuBean != null) {
            mProduct?.shop_price_exchange = skuBean.shop_price
            mProduct?.origin_shop_price_exchange = skuBean.origin_shop_price
            mProduct?.market_price_exchange = skuBean.market_price
            mProduct?.refreshStatus()
            mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(mProduct?.shop_price_exchange)
            CommonUtil.setMarketPriceWithGoodsInfo(mBinding.tvMarketPrice, mProduct)
        }
    }

    /**
     * 刷新底部加入购物车按钮
     */
    private fun refreshBottomAdd2Cart() {
        // Both values are null when skuHelper is null.
        val isSizeSelectedAndOnSale = skuHelper?.getSkuIsOnSale(mCurSizeStyleId.toString(), mCurColorStyleId.toString())
        val isAllSizeOnSale = skuHelper?.allSizeIsOnSale(mCurColorStyleId.toString())
        // Update mode always takes this branch. Add mode takes it unless every size of the current
        // color is reported not on sale, and a null result counts as on sale.
        if (mOpenType == OPEN_TYPE_UPDATE || isAllSizeOnSale != false) {
            isOnSale = mProduct?.let { product ->
                if (product.kNotOnSale?.get() == false && product.kIsGoodsStyleHasData?.get() == true) {
                    if (product.is_surprise_gift) !product.is_surprise_gift_expired else true
                } else {
                    false
                }
            } ?: false
            mBinding.tvBtnCheckout.isEnabled = true
            //若商品有色、码中任何一种异常，则为Out of stock
            mBinding.tvBtnCheckout.text = if (isOnSale) {
                if (mOpenType == OPEN_TYPE_UPDATE) {
                    CommonUtil.getText(R.string.app_product_detail_confirm)
                } else {
                    CommonUtil.getText(R.string.app_add_to_cart)
                }
            } else {
                CommonUtil.getText(R.string.app_cart_out_of_stock)
            }
        } else {
            // Add mode with no size on sale for this color: the button is disabled and reads out
            // of stock.
            mBinding.tvBtnCheckout.isEnabled = false
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_cart_out_of_stock)
        }
        // Only an explicit true shows the SKU price. False or null clears the size choice and
        // restores the default price, so the next press of the button shows tvSizeTips.
        if (isSizeSelectedAndOnSale != false && isSizeSelectedAndOnSale != null) {
            refreshSelectedPrice()
        } else {
            mCurSizeStyleId = 0
            mCurSizeValue = ""
            resumeDefaultPrice()
        }
    }

    /**
     * 设置尺码描述文案
     */
    private fun setSizeDataSpanStr(styleAttr: StyleAttr, isShoes: Boolean) {
        // Combines the fit text derived from the size value with the item's size_data. The
        // description is hidden when both are empty.
        val sizeData = styleAttr.size_data
        val sizeChartHelperP = SizeChartUtils.getInstance().getSizeChartPrefixByCountryAndSize(styleAttr.value, isShoes)
        val tipsBuilder = StringBuilder()
        if (sizeChartHelperP.isNullOrEmpty().not()) {
            // The fit prefix comes from SizeChartUtils and is inserted into the detail_fits
            // string.
            tipsBuilder.append(CommonUtil.getText(R.string.detail_fits).format(sizeChartHelperP))
        }
        if (sizeData.isNullOrEmpty().not()) {
            tipsBuilder.append(mContext.resources.getString(R.string.app_detail_size_tips))
            tipsBuilder.append(" ")
            tipsBuilder.append(sizeData)
        }

        val dataSpanStr = tipsBuilder.toString()

        if (dataSpanStr.isEmpty()) {
            mBinding.tvSizeDescribe.visibility = View.GONE
        } else {
            mBinding.tvSizeDescribe.visibility = View.VISIBLE
            // If the text contains a colon, everything up to and including the first colon is
            // drawn dark and bold. For "Size info: 90cm", the first part has length 9, so the span
            // covers 0 to 10.
            if (dataSpanStr.contains(":")) {
                val boldStyleSpan: StyleSpan? = StyleSpan(Typeface.BOLD) // Span to make text bold
                val strArray = dataSpanStr.split(":")
                val blueSpanB = SpannableString(dataSpanStr)
                val blueSpanF = ForegroundColorSpan(CommonUtil.getColor(R.color.color_222222))
                // When the text starts with a colon, the first part is empty and the text is shown
                // without spans.
                if (strArray.isNotEmpty() && strArray[0].isNotEmpty()) {
                    blueSpanB.setSpan(blueSpanF, 0, strArray[0].length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    blueSpanB.setSpan(boldStyleSpan, 0, strArray[0].length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding.tvSizeDescribe.text = blueSpanB
                } else {
                    mBinding.tvSizeDescribe.text = dataSpanStr
                }
            } else {
                // Without a colon, slashes are removed and the whole text is made bold and dark.
                // Because this is set on the view itself, it stays in effect for later texts shown
                // in tvSizeDescribe.
                val newDataSpanStr = dataSpanStr.replace("/", "")
                mBinding.tvSizeDescribe.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding.tvSizeDescribe.textColor = CommonUtil.getColor(R.color.color_222222)
                mBinding.tvSizeDescribe.text = newDataSpanStr
            }
        }
    }

    /**
     * 执行更新购物车
     */
    private fun doUpdate() {
        // Size is checked before color: a missing size shows the inline tip, and a missing color
        // shows a toast. No request is sent in either case.
        if (mCurSizeStyleId == 0) {
            mBinding.tvSizeTips.visibility = View.VISIBLE
            return
        } else if (mCurColorStyleId == 0) {
            CommonUtil.ToastS(R.string.app_cart_modify_item_failed)
            return
        }

        // Form fields for the update. recId is always set in update mode.
        val bodyBuilder = FormBody.Builder().add("rec_id", recId.toString())
        bodyBuilder.add("color_id", mCurColorStyleId.toString())
                .add("size_id", mCurSizeStyleId.toString())
        try {
            // On success the dialog closes with code 3. A failed response goes to
            // DoUpdateToastAction.
            KApi.instance.netPageService.updateCartV3(body = bodyBuilder.build()).runWithContext(mContext, DoUpdateToastAction) {
                dismissF(3)
                dialogFragment.dismissAllowingStateLoss()
            }

        } catch (e: Exception) {
            // An exception thrown while building or starting the call is printed and shows a retry
            // toast.
            e.printStackTrace()
            CommonUtil.ToastS(CommonUtil.getText(R.string.home_refresh_retry))
        }
    }

    /**
     * 加购并结算
     */
    private fun doCheckout() {
        // Uses the same checks as doUpdate, with the add-specific failure toast.
        if (mCurSizeStyleId == 0) {
            mBinding.tvSizeTips.visibility = View.VISIBLE
            return
        } else if (mCurColorStyleId == 0) {
            CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
            return
        }
        // Clicks stay off and the loading group stays visible until one of the two callbacks
        // restores them.
        mBinding.run {
            tvBtnCheckout.isClickable = false
            groupAddLoading.visibility = View.VISIBLE
        }
        // JSON selection body. Color 12 and size 34 give {"select":{"color":"12","size":"34"}},
        // spread over several lines. Locale.US keeps the digits ASCII.
        val size = String.format(Locale.US, "{\n  \"select\" : {\n    \"color\" : \"%d\",\n    \"size\" : \"%d\"\n  }\n}", mCurColorStyleId, mCurSizeStyleId)
        //请求参数
        KApi.instance.netPageService.add2CartV3(virtualGoodsId = mCurVirtualGoodsId, goodsNumber = 1, selectAttr = size).runWithContext(mContext, { _, errMsg ->
            CommonUtil.ToastS(errMsg)
            // On failure the server message is shown and the button is restored, still in add
            // mode.
            mBinding.tvBtnCheckout.isClickable = true
            mBinding.groupAddLoading.visibility = View.GONE
        }) {
            // Click event with position "2", the same value as the add-button impression.
            TrackerUtils.commonClick(AppCommon("list", screenReferrer, uri), CommonClick("list_add_to_cart",
                    "", "", "list_pops_ups", "list_pops_ups", "add_to_cart", "button", "", "2"))
            // A surprise gift gets a success toast and its button stays in add mode. Any other
            // product switches to checkout below.
            if (mProduct?.is_surprise_gift == true) {
                CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
            }
            //刷新购物车
            EventBus.getDefault().post(MessageEvent(EventType.cartRefresh, "", ""))
            BagManager.get().invalidate()
            mBinding.tvBtnCheckout.isClickable = true
            mBinding.groupAddLoading.visibility = View.GONE
            if (mProduct?.is_surprise_gift == false) changeAdd2CartBtnStatus(true)

            // Replaced rather than appended, so checkout receives only the most recently added
            // record.
            mRecIds.clear()
            mRecIds.add(it.rec_id)
            trackerAddEvent()
        }
    }

    private fun goCheckout(bundle: Bundle?, loginUser: Boolean) {
        // A true extra_bundle_1 always leads to the legacy route.
        if (bundle?.getBoolean("extra_bundle_1") == true) {
            goOldCheckoutLogic(bundle, loginUser)
        } else if (FDCommonSwitchesManager.getInstance().newCheckoutLoginIsOpen && !mRecIds.isNullOrEmpty()) {
            //查询当前购物车
            requestCartInfo { cartGoodsData ->
                //购物车非赠品商品数量大于1时跳转购物车，否则继续结算流程
                if (cartGoodsData?.goodsList?.sumBy {
                            // Gift lines add 0, and every other line adds its goods_number.
                            if (!it.isGift) {
                                it.goods_number.parse2Int()
                            } else {
                                0
                            }
                        }?.run { this > 1 } != true) {
                    // A total of 1 or less, or missing cart data, continues with checkout. For
                    // example, one line with quantity 2 totals 2 and opens the cart instead, while
                    // one line with quantity 1 plus a gift totals 1 and goes to checkout.
                    goOldCheckoutLogic(bundle, loginUser)
                } else {
                    // Closes with code 2 before the cart screen opens. mContext must be an
                    // Activity for this cast.
                    dismissF(2)
                    dialogFragment.dismissAllowingStateLoss()
                    ActivityUtil.toCartActivity(mContext as Activity, "")
                }
            }
        } else {
            goOldCheckoutLogic(bundle, loginUser)
        }
    }

    /**
     * 旧的结算跳转逻辑
     */
    private fun goOldCheckoutLogic(bundle: Bundle? = null, loginUser: Boolean) {
        // The dialog always closes with code 2 before any screen opens.
        dismissF(2)
        dialogFragment.dismissAllowingStateLoss()
        // Optional extras that default to "". A null bundle gives null for both.
        val strategyAbTestCode = bundle?.getString("extra_bundle_0", "")
        val pageCode = bundle?.getString("extra_bundle_2", "")
        // A logged-out user goes to checkout when the stored address count is non-zero and to
        // address entry otherwise. A logged-in user goes to address entry when isUserEmptyAddress
        // is true and to checkout otherwise.
        if (!loginUser || isUserEmptyAddress != true) {
            if (loginUser || UserInfoManager.get().userAddressCount != 0) {
                ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, mRecIds, "rand", true, strategyAbTestCode, pageCode, null)
            } else {
                ActivityUtil.toAddressAddAty(mContext as Activity, null, true, getPoint
                        ?: "20", strategyAbTestCode, pageCode, mRecIds, false, false)
            }
        } else {
            ActivityUtil.toAddressAddAty(mContext as Activity, null, true, getPoint
                    ?: "20", strategyAbTestCode, pageCode, mRecIds, false, false)
        }
    }

    /**
     * The progress indicator is hidden on both outcomes. An error only shows a toast and never
     * calls succFunc.
     */
    private fun requestCartInfo(succFunc: (data: CartGoodsData?) -> Unit) {
        mContext.showProgress()
        KApi.instance.netPageService.getCartInfoV3().runWithContext(mContext, { _, errMsg ->
            mContext.hideProgress()
            CommonUtil.ToastS(errMsg)
        }) {
            mContext.hideProgress()
            succFunc(it)
        }
    }

    private fun isCheckout() = mBinding.tvBtnCheckout.isSelected

    /**
     * 切换底部按钮的加购/结算状态
     */
    private fun changeAdd2CartBtnStatus(isCheckout: Boolean) {
        // Entering checkout mode returns early if the button is already selected, so the checkout
        // impression with position "4" is logged only once per switch.
        if (isCheckout) {
            if (mBinding.tvBtnCheckout.isSelected) {
                return
            }

            mBinding.tvBtnCheckout.isSelected = true
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_checkout_title)
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.selector_color_black_cccccc_checked)

            //imp打点
            val common = AppCommon(pageCode, screenReferrer, uri)
            val impressionItem = CommonImpressionItem("checkout",
                    "", "4", "list_checkout", "button", null)
            TrackerUtils.commonImpression(common, "list_pops_ups", "list_pops_ups", listOf(impressionItem))

        } else {
            // Going back to add mode picks its text from isOnSale and logs the add-button
            // impression again.
            mBinding.tvBtnCheckout.text = if (isOnSale) CommonUtil.getText(R.string.app_add_to_cart) else CommonUtil.getText(R.string.app_cart_out_of_stock)
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.selector_color_black_cccccc)
            mBinding.tvBtnCheckout.isSelected = false

            val common = AppCommon(pageCode, screenReferrer, uri)
            val impressionItem = CommonImpressionItem("add_to_cart",
                    "", "2", "list_add_to_cart", "button", null)
            TrackerUtils.commonImpression(common, "list_pops_ups", "list_pops_ups", listOf(impressionItem))
        }
    }

    /**
     * Sends an ecommerce add event with quantity 1 and the product's market price. It then reports
     * the add with an id of the form FDc<country>l<language>g<goods id>, the selected currency
     * ("USD" when null) and the shop price (0 when it cannot be parsed).
     */
    private fun trackerAddEvent() {
        val common = AppCommon("product", mContext.screenReferrer, mContext.uri())
        val productFieldObject = ProductFieldObject((mProduct?.virtual_goods_id ?: 0).toString(), mProduct?.name
                ?: "", "examplebrand", (mProduct?.cat_id
                ?: "").toString(), null, StringUtils.toFloat(mProduct?.market_price_exchange), 1, null, null, null)
        TrackerUtils.ecommerce(common, "add", productFieldObject)

        val contentsList: ArrayList<String> = arrayListOf()
        contentsList.add("FDc${CountryManager.get().selectedCountryCodeValue.uppercase(Locale.getDefault())}l${LanguageManager.get().selectedLanguageValueForWeb}g${mProduct?.goods_id ?: ""}")
        TrackerUtils.logFacebookAdd2CartEvent("FDc${CountryManager.get().selectedCountryCodeValue}l${LanguageManager.get().selectedLanguageValueForWeb}g${mProduct?.goods_id
                ?: ""}", CurrencyManager.get().selectedCurrencyValue ?: "USD", mProduct?.shop_price_exchange?.parse2Float(0.0f)?.toDouble() ?: 0.0)
    }

    /**
     * Scrolls only when the picture list uses a LinearLayoutManager. Any other layout manager is
     * ignored.
     */
    private fun smoothScrollToPosition(position: Int) {
        val layoutManager = mBinding.rvGoodsPictureContainer.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val startSmoothScroller = TopSmoothScroller(mContext)
            startSmoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(startSmoothScroller)
        }
    }

    /**
     * The clicked view's tag holds the adapter position. A tag that is not an Int, or a position
     * with no data, ends the click.
     */
    private val mColorSingleClickListener = object : SingleClickListener(true) {
        override fun onSingleClick(v: View?) {
            val curColorPosition = v!!.tag as? Int ?: return
            val styleAttr = (mBinding.rvGoodsColorContainer.adapter as QuickAdp<StyleAttr, *>).getDataByPosition(curColorPosition) ?: return
            mCurColorStyleId = styleAttr.style_id
            // Re-checks the button and price for the current size under the new color, then
            // redraws the color list so the selection marks update.
            refreshBottomAdd2Cart()

            (mBinding.rvGoodsColorContainer.adapter as QuickAdp<*, *>).notifyDataSetChanged()
            mBinding.rvGoodsColorContainer.smoothScrollToPosition(curColorPosition)

            //picture
            val firstPosition: Int = colorStyleFirstPosition[styleAttr.style_id.toString()]
                    ?: 0
            // Moves the gallery to the new color's first picture, or to 0 when the color is not in
            // the map.
            smoothScrollToPosition(firstPosition)
        }
    }

    /**
     * A size tap sets the size id, updates the price, moves the selection and replaces the size
     * description. Unlike a color tap, it does not call refreshBottomAdd2Cart.
     */
    private val mSizeSingleClickListener = object : SingleClickListener(true) {
        override fun onSingleClick(v: View?) {
            val curSizePosition = v!!.tag as? Int ?: return

            val styleAttr = (mBinding.rvGoodsSizeContainer.adapter as QuickAdp<StyleAttr, *>).getDataByPosition(curSizePosition)
                    ?: return

            mCurSizeStyleId = styleAttr.style_id

            refreshSelectedPrice()
            (mBinding.rvGoodsSizeContainer.adapter as QuickAdp<*, *>).mSelectedPos = curSizePosition
            mBinding.rvGoodsSizeContainer.smoothScrollToPosition(curSizePosition)
            setSizeDataSpanStr(styleAttr, mProduct?.isShoe ?: false)
        }
    }
}
