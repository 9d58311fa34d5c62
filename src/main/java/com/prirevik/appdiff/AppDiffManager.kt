/*
 * Holds one process-wide set of per-app bridges, each defaulting to a stock implementation until
 * the application replaces it. It also builds loading dialogs and pull-to-refresh headers from the
 * optional iBaseLoading.
 */
package com.prirevik.appdiff

import android.app.Dialog
import android.content.Context
import com.prirevik.appdiff.bridge.DefaultMainActivityBridgeImpl
import com.prirevik.appdiff.bridge.DefaultNewZoneActivityBridgeImpl
import com.prirevik.appdiff.bridge.FirebaseAnalyticsBridge
import com.prirevik.appdiff.bridge.MainActivityBridge
import com.prirevik.appdiff.bridge.NewZoneActivityBridge
import com.prirevik.appdiff.goodsdetail.BaseGoodsDetailDiffBridge
import com.prirevik.fd.utils.DialogUtil
import com.prirevik.fd.widget.FDRefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshHeader

class AppDiffManager private constructor(){

    var firebaseAnalyticsBridge: FirebaseAnalyticsBridge? = null

    /**
     * Stays null unless the application assigns it; both factory methods below fall back when it
     * is null.
     */
    var iBaseLoading: IBaseLoading? = null

    var mainActivityBridge: MainActivityBridge = DefaultMainActivityBridgeImpl()

    var newZoneActivityBridge: NewZoneActivityBridge = DefaultNewZoneActivityBridgeImpl()

    var goodsDetailDiffBridge: BaseGoodsDetailDiffBridge = BaseGoodsDetailDiffBridge()

    /**
     * The JVM initializes this holder at most once, which yields the single instance exposed
     * through the companion.
     */
    private object SingletonHolder {
        val holder = AppDiffManager()
    }

    fun createLoadingDialog(context: Context): Dialog? {
        // The string comparisons are constants, and "fd" == "fd" is true, so this test reduces to
        // iBaseLoading != null; the else branch never matches, so null is returned without it.
        if (iBaseLoading != null && ("fd" == "fd"
                    || "ad" == "fd" || "sd" == "fd"
                    || "ec" == "fd" || "bu" == "fd"
                    || "cb" == "fd")) {
            return iBaseLoading!!.createFdloadingDialog(context)
        } else  if ("td" == "fd") {
            return DialogUtil.createFdloadingDialog(context)
        }
        return null
    }

    fun getFDRefreshHeader(context: Context): RefreshHeader {
        // Same constant test: a non-null iBaseLoading supplies the header, otherwise a plain
        // FDRefreshHeader is built.
        if (iBaseLoading != null && ("fd" == "fd"
                    || "ad" == "fd" || "sd" == "fd"
                    || "ec" == "fd" || "bu" == "fd"
                    || "cb" == "fd" || "cd" == "fd"
                    )) {
            return iBaseLoading!!.createFDRefreshHeader(context)
        }  else {
            return FDRefreshHeader(context)
        }
    }

    companion object {
        @JvmStatic
        val instance = SingletonHolder.holder
    }

}
