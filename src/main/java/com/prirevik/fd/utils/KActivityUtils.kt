package com.prirevik.fd.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.manager.GoodsListForDetailManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.web.WebActivity

/**
 * Opens the Kotlin screens with the extras each reads (by class name, see [ActivityUtil]).
 * Extras of the screens written from these calls: Login2Activity `request_code`, `email`,
 * `is_checkout`; PointsActivity `extra_bundle_0` (its tab);
 * FlashSaleAty `virtual_goods_id` (the goods the flash sale was opened from).
 */
object KActivityUtils {
    const val GOODS_DETAIL = "com.prirevik.fd.kotlin.module.goodsdetail.v4.GoodsDetailActivityV4"
    const val LOGIN = "com.prirevik.fd.module.login.Login2Activity"
    const val POINTS = "com.prirevik.fd.kotlin.module.points.PointsActivity"
    const val FLASH_SALE = "com.prirevik.fd.module.flashsale.FlashSaleAty"

    /** The site page of the user's coupons (no coupon screen in the app). */
    const val COUPONS_PAGE = "/user/coupons"

    /**
     * The goods detail of [vid]. [goodsList], when given, is the list the detail screen lets the
     * user swipe through; [styleId] preselects a colour. The detail screen does not read
     * [thumb], [sharedView], [isOnSale], [isEdit]; with [requestCode] it is opened for a result.
     */
    fun toGoodsDetailAty(
        context: Context, vid: Int, thumb: String? = null, isShoe: Boolean = false,
        sharedView: View? = null, goodsList: List<Goods>? = null, isOnSale: Boolean = true,
        isEdit: Boolean = false, requestCode: Int? = null, styleId: String? = null
    ) {
        goodsList?.let {
            GoodsListForDetailManager.instance.goodsList.run { clear(); addAll(it) }
        }
        val intent = ActivityUtil.intentFor(context, GOODS_DETAIL)
            .putExtra("vid", vid)
            .putExtra("is_shoe", isShoe)
        styleId?.let { intent.putExtra("style_id", it) }
        if (requestCode != null && context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * The sign-in screen; with [requestCode] its result comes back to [context]'s activity.
     * [email] fills its email field; [isCheckout] lets a guest go on to checkout with that email;
     * [callback] hears the outcome once (see [Login2Activity]). The plain sign-in screen does not
     * read [isRegister], [isBuyNow] and [from].
     */
    fun toFdLoginActivity(
        context: Context, requestCode: Int? = null, email: String? = null, isRegister: Boolean? = null,
        isBuyNow: Boolean? = null, from: String? = null, isCheckout: Boolean? = null,
        callback: Login2Activity.OnLoginCallback? = null
    ) {
        Login2Activity.pendingCallback = callback
        val intent = ActivityUtil.intentFor(context, LOGIN)
            .putExtra(Login2Activity.EXTRA_EMAIL, email)
            .putExtra(Login2Activity.EXTRA_CHECKOUT, isCheckout == true)
        if (requestCode != null && context is Activity) {
            context.startActivityForResult(intent.putExtra("request_code", requestCode), requestCode)
        } else {
            context.startActivity(intent)
        }
    }

    /** The points screen (PointsActivity) on its [tab] (0 win points, 1 exchange). */
    @JvmOverloads
    fun toRewardsActivity(context: Context, tab: Int = 0) {
        context.startActivity(ActivityUtil.intentFor(context, POINTS).putExtra("extra_bundle_0", tab))
    }

    /** The flash sale list; [virtualGoodsId] is the goods it was opened from. */
    fun toFlashSaleAty(context: Context, virtualGoodsId: String? = null) {
        context.startActivity(ActivityUtil.intentFor(context, FLASH_SALE).putExtra("virtual_goods_id", virtualGoodsId))
    }

    /** The category tab of MainActivity. */
    fun toCategoryActivity(activity: Activity) {
        ActivityUtil.toMainTab(activity, ActivityUtil.TAB_CATEGORY, null)
    }

    /** The user's coupons: a page of the shop's site. */
    fun toCouponActivity(context: Context) {
        WebActivity.start(context, COUPONS_PAGE, null, null)
    }

    /** An inspiration theme: its page ([url], a video page too) under the theme's name. */
    fun toInspirationDetailActivity(context: Context, url: String?, isVideo: Boolean, theme: String?) {
        WebActivity.start(context, url, theme, null)
    }
}
