/*
 * Wires app-specific implementations into the AppDiffManager singleton at startup, replacing its
 * defaults for analytics, coupon text colours and goods-detail rendering.
 */
package com.prirevik.android

import com.prirevik.android.bridge.MainActivityBridgeImpl
import com.prirevik.android.bridge.NewZoneActivityBridgeImpl
import com.prirevik.android.goodsdetail.FDGoodsDetailDiffImpl
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.appdiff.bridge.DefaultFirebaseAnalyticsBridgeImpl
import com.prirevik.fd.base.FDApplication

class FDAndroidApplication : FDApplication() {
    override fun onCreate() {
        // Set before super.onCreate(), so loading dialogs or refresh headers requested during base
        // setup already use it instead of the fallback.
        AppDiffManager.instance.iBaseLoading = BaseLoading()
        super.onCreate()
        AppDiffManager.instance.firebaseAnalyticsBridge = DefaultFirebaseAnalyticsBridgeImpl()
        AppDiffManager.instance.mainActivityBridge = MainActivityBridgeImpl()
        AppDiffManager.instance.newZoneActivityBridge = NewZoneActivityBridgeImpl()
        AppDiffManager.instance.goodsDetailDiffBridge = FDGoodsDetailDiffImpl()
    }
}
