/*
 * Handles taps on the goods detail screen: size chart, outfit and best-selling goods, flash sale,
 * color choice, and the add-to-cart or buy-now button. The main path starts in add2CartClick,
 * which picks a size through selectedSizeAndToCart or a size dialog and then calls
 * requestAdd2Cart. Checkout takes another path through goCheckout, requestCartInfo and
 * goOldCheckoutLogic. Most steps also send tracking events built from the GoodsDetailActivityV4
 * screen referrer and uri. The steps share state through the model's mSelectSizeStyleId and
 * mRecIds and through the isClickable flag. The rec_id stored by a successful add is the cart
 * record that checkout later sends.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isNotFinishing
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.sizechart.SizeChartGroupFragmentV2
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.Collections
import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * Click handler for the detail page, built from the hosting BaseUI, the page model and the
 * presenter. Several methods cast mContext to GoodsDetailActivityV4, so they need that activity as
 * host or the cast throws ClassCastException.
 */
class GoodsClickEventV4(val mContext: BaseUI<*>, val model: GoodsDetailModelV4, val presenter: GoodsDetailPresenterV4): BaseAdapter.ClickListener() {

    /**
     * Goes false when an add-to-cart request starts and back to true in both its success and error
     * callbacks. While it is false, add2CartClick returns at once, so another tap during a running
     * request does nothing.
     */
    private var isClickable: Boolean = true

    /**
     * Opens the web size chart only when the presenter has a sizeChart whose show equals 1; the
     * URL is built from virtual_goods_id and showType. Any other case falls back to
     * jumpToLocalSizeChart. Does nothing when there is no current product.
     */
    fun sizeChartClick(){
        model.currentProduct?.let {
            AnalyticsAssistUtil.logEvent("products_sizechart_click")
            presenter.sizeChart.let{ sizeChart ->
                if(sizeChart != null && sizeChart.show == 1) {
                    val sizeChartUrl: String = CommonUtil.getSizeChartUrlForHttps(it.virtual_goods_id, sizeChart.showType)
                    ActivityUtil.toWebActivity(mContext, sizeChartUrl, mContext.getString(R.string.app_product_detail_size_chart), 1, false)
                }else{
                    jumpToLocalSizeChart()
                }
            }
        }
    }

    /**
     * A category that CommonUtil supports gets the native chart in a bottom dialog; a null cat_id
     * counts as 0. Other categories get a web URL built without a showType, and the last
     * toWebActivity argument is true here but false in sizeChartClick.
     */
    private fun jumpToLocalSizeChart() {
        model.currentProduct?.let {
            val category: Int = it.cat_id ?: 0
            if (CommonUtil.isSupportSizeChart(category.toString())) {
                var dialogFragment = UDDialogFragment.findDialogByTag(mContext.supportFragmentManager, "SIZE_CHART")
                // An existing dialog under the "SIZE_CHART" tag is shown again rather than a
                // second one being built.
                if (dialogFragment != null) {
                    if (mContext.isNotFinishing) dialogFragment.show(mContext.supportFragmentManager, "SIZE_CHART")
                } else {
                    val sizeChartFragment = SizeChartGroupFragmentV2.instantiate(it.virtual_goods_id, it.cat_id ?: 0)
                    dialogFragment = UDDialogFragment.instantiate(sizeChartFragment)
                    dialogFragment?.setWindowAnimations(R.style.pw_bottom_in_out_style)
                    // The dialog is shown only if instantiate returned one and the activity is not
                    // finishing.
                    if (mContext.isNotFinishing && dialogFragment != null) {
                        dialogFragment.show(mContext.supportFragmentManager, "SIZE_CHART")
                    }
                }
            } else {
                val sizeChartUrl: String = CommonUtil.getSizeChartUrlForHttps(it.virtual_goods_id)
                ActivityUtil.toWebActivity(mContext, sizeChartUrl, mContext.getString(R.string.app_product_detail_size_chart), 1, true)
            }
        }
    }

    /**
     * Sends a goods-click tracking event built from the item's analysisExt, but only when hosted
     * by GoodsDetailActivityV4. It then hands navigation to the base listener with the outfit
     * list, no position and isShoe false. A string template turns a null value into the text
     * "null".
     */
    fun onOutfitClick(view: View,data: Goods) {
        val goodsClick =  GoodsClick("${data.analysisExt["list_uri"]}",
                "${data.analysisExt["list_type"]}",
                "${data.virtual_goods_id}",
                data.goods_thumb ?: "",
                "${data.analysisExt.page_position}",
                "${data.analysisExt.absolute_position}",
                data.analysisExt.page_size,
                data.analysisExt.page_no,
                data.analysisExt.element_id ?: "",
                data.analysisExt.element_url ?: "",
                data.picture_group, data.picture_batch)

        if (mContext is GoodsDetailActivityV4) {
            val appCommon = AppCommon("product", mContext.getScreenReferrer(), mContext.uri())
            TrackerUtils.goodsClick(appCommon, goodsClick)
        }
        super.goodsClick(mContext, view, data, null, presenter.outfitGoodsList, false)
    }

    /**
     * Logs the flash sale click with CommonClick and Analytics, then opens the flash sale screen
     * for the current virtual_goods_id.
     */
    fun flashSaleClick(){
        model.currentProduct?.let {
            val screen_referrer = (mContext as GoodsDetailActivityV4).getScreenReferrer()
            val screen_uri: String? = (mContext as GoodsDetailActivityV4).uri()
            val appCommon = AppCommon("product", screen_referrer, screen_uri)
            val commonClick = CommonClick("flash_sale", "", null, "goods_price", "goods_price", "", "button", null, "1")
            TrackerUtils.commonClick(appCommon, commonClick)
            AnalyticsAssistUtil.logEvent("products_flash_click")
            KActivityUtils.toFlashSaleAty(mContext, "${it.virtual_goods_id}")
        }
    }

    fun add2CartClick(){}

    /**
     * Two guards run before anything else: the in-flight flag and the base UI's avoidDouleClick
     * check on the view. After that, model.isCheckout chooses between buy-now and add-to-cart.
     */
    fun add2CartClick(view: View, selectedIndex: Int) {
        if(!isClickable) return
        if(!mContext.avoidDouleClick(view)) return

        model.currentProduct?.let {
            if (model.isCheckout) {
                AnalyticsAssistUtil.logEvent("d_buy_products_click")
                if (mContext is GoodsDetailActivityV4) {
                    val screen_referrer = mContext.getScreenReferrer()
                    val screen_uri: String? = mContext.uri()
                    val appCommon = AppCommon("product", screen_referrer, screen_uri)
                    val commonClick = CommonClick("checkout", "", null, "detail_checkout", "detail_checkout", null, "button", null, "1")
                    TrackerUtils.commonClick(appCommon, commonClick)
                }

                // A logged-in user goes straight to checkout with loginUser true. Otherwise the
                // login screen opens with request code 10066. Its callback continues to checkout
                // with loginUser false when ret is true or when the result bundle carries
                // extra_bundle_1.
                if (UserInfoManager.get().isLoginIn) {
                    goCheckout(null, true)
                } else {
                    KActivityUtils.toFdLoginActivity(
                            mContext, 10066, "", false, false, null, true) { ret, bundleResult ->
                        if (ret) goCheckout(bundleResult, false)
                        else if (bundleResult.getBoolean("extra_bundle_1")) goCheckout(bundleResult, false)
                    }
                }
            } else {
                AnalyticsAssistUtil.logEvent("products_comfirm_click")
                // When the product has exactly one size, that size's style_id is used without
                // asking and the add request is sent.
                if(presenter.sizeList != null && presenter.sizeList.size == 1){
                    AnalyticsAssistUtil.logEvent("products_comfirm_click")
                    if (mContext is GoodsDetailActivityV4) {
                        val screen_referrer = mContext.getScreenReferrer()
                        val screen_uri: String? = mContext.uri()
                        val appCommon = AppCommon("product", screen_referrer, screen_uri)

                        val picture_group = model. currentProduct?.picture_group ?: ""
                        val picture_batch = model. currentProduct?.picture_batch ?: ""
                        val commonClick = CommonClickWithTag("add_to_cart", "", null, "detail_add_to_cart", "detail_add_to_cart", null, "button", null, "1",picture_group,picture_batch)
                        TrackerUtils.commonClick(appCommon, commonClick)
                    }

                    model.mSelectSizeStyleId = presenter.sizeList[0].style_id
                    requestAdd2Cart()
                }else if (selectedIndex != -1){
                    selectedSizeAndToCart(selectedIndex, false)
                    if (mContext is GoodsDetailActivityV4) {
                        val screen_referrer = mContext.getScreenReferrer()
                        val screen_uri: String? = mContext.uri()
                        val appCommon = AppCommon("product", screen_referrer, screen_uri)

                        val picture_group = model. currentProduct?.picture_group ?: ""
                        val picture_batch = model. currentProduct?.picture_batch ?: ""
                        val commonClick = CommonClickWithTag("direct_add_to_cart", "", null, "detail_add_to_cart", "detail_add_to_cart", null, "button", null, "1",picture_group,picture_batch)
                        TrackerUtils.commonClick(appCommon, commonClick)
                    }
                } else {
                    // No size is chosen, so a size dialog opens over model.currentSkuSizeList. Its
                    // first callback opens the size chart. Its second receives the chosen index
                    // and resolves it against currentSkuSizeList (isDialogSelected true); -1 adds
                    // nothing.
                    val dialog = DialogFactory.createGoodsDetailSizeChooseDlg(
                            mContext, model.currentProduct?.elasticity ?: "",
                            selectedIndex,  model.currentProduct?.isShoe,
                            model.currentSkuSizeList, it.is_surprise_gift,
                             { //size chart
                                val screen_referrer = (mContext as GoodsDetailActivityV4).getScreenReferrer()
                                val screen_uri: String? = (mContext as GoodsDetailActivityV4).uri()
                                val appCommon = AppCommon("product", screen_referrer, screen_uri)
                                val commonClick = CommonClick("size_chart", "", null, "goods_size_chart", "goods_size_chart", "", "button", null, "2")
                                TrackerUtils.commonClick(appCommon, commonClick)
                                sizeChartClick()
                            },{selectedSize ->
                                if (selectedSize != -1) {
                                    selectedSizeAndToCart(selectedSize, true)
                                    val screen_referrer = (mContext as GoodsDetailActivityV4).getScreenReferrer()
                                    val screen_uri: String? = (mContext as GoodsDetailActivityV4).uri()
                                    val appCommon = AppCommon("product", screen_referrer, screen_uri)

                                    val picture_group = model. currentProduct?.picture_group ?: ""
                                    val picture_batch = model. currentProduct?.picture_batch ?: ""
                                    val commonClick = CommonClickWithTag("add_to_cart", "", null, "detail_add_to_cart", "detail_add_to_cart", null, "button", null, "1",picture_group,picture_batch)
                                    TrackerUtils.commonClick(appCommon, commonClick)
                                }
                            })
                    // The dialog is shown only when the activity is not finishing. The size_choose
                    // click and the add_to_cart and size_chart impressions are logged only in that
                    // case.
                    if (mContext.isNotFinishing) {
                        dialog.show(mContext.supportFragmentManager, "SIZE_CHOOSE")

                        val screen_referrer = (mContext as GoodsDetailActivityV4).getScreenReferrer()
                        val screen_uri: String? = (mContext as GoodsDetailActivityV4).uri()
                        val appCommon = AppCommon("product", screen_referrer, screen_uri)
                        val commonClick = CommonClick("size_choose", "", "", "goods_size_choose", "goods_size_choose", "", "button", "", "1")
                        TrackerUtils.commonClick(appCommon, commonClick)

                        if (mContext is GoodsDetailActivityV4) {
                            val addToCartReferrer = mContext.getScreenReferrer()
                            val addToCartUri: String? = mContext.uri()
                            val addToCartCommon = AppCommon("product", addToCartReferrer, addToCartUri)
                            val addToCart: CommonImpressionItem = CommonImpressionItem( null, null,"1", "add_to_cart", "button", null)
                            val commonImpressionItemList = Collections.singletonList(addToCart)
                            TrackerUtils.commonImpression(addToCartCommon, "detail_add_to_cart", "detail_add_to_cart", commonImpressionItemList)
                        }
                        val sizeChartReferrer = (mContext as GoodsDetailActivityV4).getScreenReferrer()
                        val sizeChartUri: String? = (mContext as GoodsDetailActivityV4).uri()
                        val sizeChartCommon = AppCommon("product", sizeChartReferrer, sizeChartUri)
                        val sizeChart: CommonImpressionItem = CommonImpressionItem( null, null,"1", "size_chart", "button", null)
                        val commonImpressionItemList = Collections.singletonList(sizeChart)
                        TrackerUtils.commonImpression(sizeChartCommon, "goods_size_chart", "goods_size_chart", commonImpressionItemList)
                    }
                }
            }
        }
    }

    /**
     * Sets mSelectSizeStyleId from the index and sends the add request. The one-past-the-end clamp
     * compares with presenter.sizeList even on the dialog path. Example: with 4 sizes, index 4
     * becomes 3. An index still out of range leaves mSelectSizeStyleId as it was; if that value is
     * 0, requestAdd2Cart shows the failure toast. presenter.sizeList must not be null because of
     * the !! operator.
     */
    private fun selectedSizeAndToCart(selectedIndex: Int, isDialogSelected: Boolean) {
        AnalyticsAssistUtil.logEvent("products_comfirm_click")
        // an index one past the end of the size list selects the last size
        val index: Int = if (selectedIndex == presenter.sizeList!!.size) selectedIndex - 1 else selectedIndex
        if(isDialogSelected){
            if (index >= 0 && model.currentSkuSizeList.size > index) {
                model.mSelectSizeStyleId = model.currentSkuSizeList[index].style_id
            }
        }else{
            if (index >= 0 && presenter.sizeList!!.size > index) {
                model.mSelectSizeStyleId = presenter.sizeList!![index].style_id
            }
        }
        // Selects the matching size chart entry in the model before the request goes out.
        model.selectSizeChart(model.mSelectSizeStyleId)
        requestAdd2Cart()
    }

    /**
     * A bundle flagged extra_bundle_1 goes straight to the old checkout. Otherwise, with the
     * new-checkout switch on and at least one rec id held, the cart is fetched and non-gift
     * quantities are summed. Example: items with goods_number "1" and "2" plus a gift give 3,
     * which is more than 1, so the cart screen opens instead of checkout.
     */
    private fun goCheckout(bundle: Bundle? = null, loginUser: Boolean) {
        if (bundle != null && bundle.getBoolean("extra_bundle_1")) {
            goOldCheckoutLogic(bundle, loginUser)
        } else {
            if (FDCommonSwitchesManager.getInstance().newCheckoutLoginIsOpen && !model.mRecIds.isEmpty()) {
                requestCartInfo {
                    var allSkuNumber = 0
                    it?.goodsList?.forEach { goodsInfo ->
                        if (!goodsInfo.isGift)
                            allSkuNumber += goodsInfo.goods_number.parse2Int()
                    }
                    if (allSkuNumber > 1) {
                        ActivityUtil.toCartActivity(mContext as Activity, "")
                        // 600 ms after opening the cart, the add button state and the chosen size
                        // are reset in the model.
                        DispatcherManager.get().postToMainThread({
                            model.changeAddCartBtnStatus(false)
                            model.mSelectSizeStyleId = 0
                        }, 600)
                    } else {
                        goOldCheckoutLogic(bundle, loginUser)
                    }
                }
            } else {
                goOldCheckoutLogic(bundle, loginUser)
            }
        }
    }

    /**
     * Coupon and custom flag come from the bundle keys extra_bundle_0 and extra_bundle_2, or are
     * null without a bundle. Traced cases: logged in beforehand with an empty address goes to the
     * address form; just logged in with userAddressCount 0 also goes there; every other case goes
     * to checkout with model.mRecIds. getPoint falls back to "20".
     */
    fun goOldCheckoutLogic(bundle: Bundle? = null, loginUser: Boolean){
        val coupon: String? = bundle?.getString("extra_bundle_0", "")
        val customFlag: String? = bundle?.getString("extra_bundle_2", "")
        if ((!loginUser || !presenter.isUserEmptyAddress) && !(!loginUser && UserInfoManager.get().userAddressCount == 0)) {
            ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, model.mRecIds, "rand", true, coupon, customFlag, null)
        } else {
            ActivityUtil.toAddressAddAty(mContext as Activity, null,
                    true, presenter.getPoint?:"20",
                    coupon, customFlag, model.mRecIds,
                    false, false)
        }
        // The add button state and the chosen size are reset 600 ms later on both branches.
        DispatcherManager.get().postToMainThread({
            model.changeAddCartBtnStatus(false)
            model.mSelectSizeStyleId = 0
        }, 600)
    }

    /**
     * Shows progress, then calls getCartInfoV3 with the activity as lifecycle provider and
     * ActivityEvent.DESTROY. The first lambda takes an error code and message; it hides progress
     * and shows a toast. The second hides progress and passes the response data, which may be
     * null, to succFunc.
     */
    private fun requestCartInfo(succFunc: ((cartGoodsData: CartGoodsData?) -> Unit)) {
        mContext.showProgress()
        KApi.instance.netPageService.getCartInfoV3()
                .runWithContextCode1(mContext as LifecycleProvider<ActivityEvent>,
                        ActivityEvent.DESTROY,
                        { _: Int, message: String ->
                            mContext.hideProgress()
                            CommonUtil.ToastS(message)
                        }, {
                    mContext.hideProgress()
                    succFunc(it.data)
                })
    }

    /**
     * Needs both the current color style id and the chosen size style id to be nonzero; otherwise
     * only the failure toast at the end is shown. Example: color 12 and size 34 give a select JSON
     * with "color" : "12" and "size" : "34". Locale.US keeps the digits ASCII. One unit is sent
     * with an empty SKU.
     */
    private fun requestAdd2Cart() {
        model.currentProduct?.let { detail ->
            if (model.currentStyleId != 0 && model.mSelectSizeStyleId != 0) {
                val selectStr = String.format(Locale.US, """{
  "select" : {
    "color" : "%d",
    "size" : "%d"
  }
}""", model.currentStyleId, model.mSelectSizeStyleId)

                // Locks further taps and shows the add-to-cart loading state until one of the
                // callbacks runs.
                isClickable = false
                if (mContext is GoodsDetailActivityV4)
                    mContext.add2CartLoading(true)
                KApi.instance.netPageService.add2CartV3(virtualGoodsId = detail.virtual_goods_id, goodsSku = "", goodsNumber = 1, selectAttr = selectStr)
                        .runWithContextCode1(
                                mContext as LifecycleProvider<ActivityEvent>,
                                ActivityEvent.DESTROY,
                                { _: Int, message: String ->
                                    isClickable = true
                                    CommonUtil.ToastS(message)
                                    if (mContext is GoodsDetailActivityV4)
                                        mContext.add2CartLoading(false)
                                }, {
                            if (mContext is GoodsDetailActivityV4)
                                mContext.add2CartLoading(false)

                            // Surprise gifts get a success toast, and they leave the add button
                            // status unchanged further down.
                            if(detail.is_surprise_gift){
                                CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
                            }

                            AnalyticsAssistUtil.logEvent("products_add_success")
                            isClickable = true
                            // Asks for a cart refresh and invalidates BagManager so that cart data
                            // is loaded again.
                            mContext.notifyEvent(EventType.cartRefresh, "", "")
                            BagManager.get().invalidate()
                            if(!detail.is_surprise_gift){
                                model.changeAddCartBtnStatus(true)
                            }
                            // mRecIds is replaced by the single returned rec_id, so a later
                            // checkout covers only the most recently added item.
                            it.data?.let {
                                model.mRecIds.clear()
                                model.mRecIds.add(it.rec_id)
                            }
                        })

                // The ecommerce "add" event is sent as soon as the request starts, before its
                // result is known, using market_price_exchange and quantity 1.
                val screen_referrer = (mContext as GoodsDetailActivityV4).getScreenReferrer()
                val screen_uri: String? = (mContext as GoodsDetailActivityV4).uri()
                val appCommon = AppCommon("product", screen_referrer, screen_uri)
                TrackerUtils.ecommerce(appCommon, "add", ProductFieldObject("${detail.virtual_goods_id}", detail.name?:"", "prirevik", detail.cat_id?.toString()?:"", null, StringUtils.toFloat(detail.market_price_exchange), 1, null, null, null))

                // build custom parameters
                val logParams = java.util.ArrayList<String>()
                // Both ids join the country, the web language and goods_id, but only this one
                // uppercases the country code. Example: country "us", language "en", goods 5 give
                // "FDcUSleng5" here and "FDcusleng5" for eventOutID. A null goods_id is appended
                // as "null".
                val eventValue = StringBuilder()
                        .append("FD")
                        .append("c").append(CountryManager.get().selectedCountryCodeValue.uppercase(Locale.getDefault()))
                        .append("").append("l").append(LanguageManager.get().selectedLanguageValueForWeb)
                        .append("g").append(model.currentProduct?.goods_id)
                        .toString()
                logParams.add(eventValue)

                val eventOutID = StringBuilder().append("FD")
                        .append("c").append(CountryManager.get().selectedCountryCodeValue).append("")
                        .append("l").append(LanguageManager.get().selectedLanguageValueForWeb)
                        .append("g").append(model.currentProduct?.goods_id)
                        .toString()

                // Currency falls back to "USD" when none is chosen. The price falls back to 0.0
                // when the product or its shop_price_exchange is null.
                val currency = CurrencyManager.get().selectedCurrencyValue?:"USD"

                val price = model.currentProduct?.shop_price_exchange?.parse2Float(0.0F)?.toDouble()

                TrackerUtils.logFacebookAdd2CartEvent(eventOutID, currency, price?:0.0)
            } else {
                CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
            }
        }
    }

    /**
     * Has an empty body; the login result used by add2CartClick arrives through the lambda given
     * to toFdLoginActivity.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    /**
     * Tracks like onOutfitClick, then hands navigation to the base listener with the best-selling
     * list, the real position and the item's isShoe flag.
     */
    override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
        val goodsClick =  GoodsClick("${goods.analysisExt["list_uri"]}",
                "${goods.analysisExt["list_type"]}",
                "${goods.virtual_goods_id}",
                goods.goods_thumb ?: "",
                "${goods.analysisExt.page_position}",
                "${goods.analysisExt.absolute_position}",
                goods.analysisExt.page_size,
                goods.analysisExt.page_no,
                goods.analysisExt.element_id ?: "",
                goods.analysisExt.element_url ?: "",
                goods.picture_group, goods.picture_batch)

        if (mContext is GoodsDetailActivityV4) {
            val appCommon = AppCommon("product", mContext.getScreenReferrer(), mContext.uri())
            TrackerUtils.goodsClick(appCommon, goodsClick)
        }
        super.goodsClick(context, view, goods, position, presenter.bestSellingGoodsList, goods.isShoe)
    }

    /**
     * Acts only on a StyleAttr being selected; deselection and other data types are ignored. It
     * logs a color click carrying style_id, then updates the model's selected style with the
     * position and 0.
     */
    fun defaultOnSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        if (data is StyleAttr) {
            if (isSelected) {
                val screen_referrer = (mContext as GoodsDetailActivityV4).getScreenReferrer()
                val screen_uri: String? = (mContext as GoodsDetailActivityV4).uri()
                val appCommon = AppCommon("product", screen_referrer, screen_uri)
                val commonClick = CommonClick("color", "", null, "goods_color", "goods_color", "${(data).style_id}", "button", null, "1")
                TrackerUtils.commonClick(appCommon, commonClick)
                model.updateSelectedStyle(data, pos, 0)
            }
        }
    }

    /**
     * isUserClickColor is set before updateSelectedStyle runs. The detailToTop event is posted
     * after every single click, even when defaultOnSingleClick ignored the data.
     */
    override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        model.isUserClickColor = true
        defaultOnSingleClick(data, pos, isSelected)
        EventBus.getDefault().post(MessageEvent(EventType.detailToTop,"",""))
    }
}
