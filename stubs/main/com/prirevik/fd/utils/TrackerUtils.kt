// Stand-in for the shop's own analytics host and the Facebook app events: neither is part of
// this build, so each page view, click, impression and e-commerce step is written to the log.
package com.prirevik.fd.utils

import android.util.Log
import com.prirevik.fd.bean.ActionFieldObject
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.Screen
import java.util.UUID

object TrackerUtils {
    private const val TAG = "Tracker"

    /** One id for this run of the app. */
    val sessionId: String = UUID.randomUUID().toString()

    fun screen(appCommon: AppCommon, screen: Screen) {
        Log.i(TAG, "screen $appCommon $screen")
    }

    fun commonClick(appCommon: AppCommon, commonClick: CommonClick) {
        Log.i(TAG, "click $appCommon $commonClick")
    }

    fun commonClick(appCommon: AppCommon, commonClick: CommonClickWithTag) {
        Log.i(TAG, "click $appCommon $commonClick")
    }

    fun goodsClick(appCommon: AppCommon, goodsClick: GoodsClick) {
        Log.i(TAG, "goods click $appCommon $goodsClick")
    }

    fun commonImpression(appCommon: AppCommon, mCard_type: String, module_name: String, mCommonImpressionItem: List<*>?) {
        Log.i(TAG, "impression $appCommon $mCard_type $module_name $mCommonImpressionItem")
    }

    fun ecommerce(appCommon: AppCommon, action: String, product: ProductFieldObject) {
        Log.i(TAG, "ecommerce $appCommon $action $product")
    }

    fun ecommerce(appCommon: AppCommon, action: String, actionField: ActionFieldObject, products: List<ProductFieldObject>?) {
        Log.i(TAG, "ecommerce $appCommon $action $actionField $products")
    }

    fun logFacebookAdd2CartEvent(contentId: String, currency: String, price: Double) {
        Log.i(TAG, "facebook add to cart $contentId $currency $price")
    }

    fun logFacebookCheckoutEvent(contentIds: String, count: Int, currency: String, total: Double) {
        Log.i(TAG, "facebook checkout $contentIds $count $currency $total")
    }

    fun logFacebookPurchasedEvent(orderSn: String, total: String) {
        Log.i(TAG, "facebook purchase $orderSn $total")
    }
}
