/*
 * Handles clicks on the controller's main button. In open type 1 it runs doUpdate. Otherwise, when
 * isCheckout() is true, it logs a checkout click and then either checks out a logged-in user
 * directly or opens login. InitViewLoginCallback continues checkout after login. In all other
 * cases it runs doCheckout.
 */
package com.prirevik.fd.vc

import android.view.View
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

/**
 * 初始化View事件监听
 */
internal class InitViewClickListener(val vc: CommonAdd2CartVC) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 1: 更新模式
        if (vc.mOpenType == 1) {
            vc.doUpdate()
        } else {
            if (vc.isCheckout()) {
                TrackerUtils.commonClick(
                    AppCommon("list", vc.screenReferrer, vc.uri),
                    CommonClick("list_checkout", "", "", "list_pops_ups",
                        "list_pops_ups", "checkout", "button", "", "4")
                )
                val userInfo = UserInfoManager.get()
                if (userInfo.isLoginIn()) {
                    vc.goCheckout(null, true)
                } else {
                    // The callback holds this listener so it can reach vc after login finishes.
                    KActivityUtils.toFdLoginActivity(
                        vc.mContext,
                        10066, "", false, false, null, true,
                        InitViewLoginCallback(this)
                    )
                }
            } else {
                vc.doCheckout()
            }
        }
    }
}
