package com.prirevik.fd.kotlin.module.newzone.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.NewZoneCouponModel
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.utils.TrackerUtils

/**
 * The new-user zone's data from the server: the coupons it offers ([couponModel], which the exit
 * dialog shows too), its goods ([goods]; null when the request failed) and its rules text ([tips]);
 * and the screen's tracking.
 */
class NewZoneVM : BaseVM() {

    var couponModel: NewZoneCouponModel? = null
    val tips = MutableLiveData<String>()
    val goods = MutableLiveData<List<Goods>?>()

    /** Loads the zone again; [forgetCoupons] drops the coupons held until the answer comes (after a sign-in). */
    fun refresh(forgetCoupons: Boolean) {
        if (forgetCoupons) couponModel = null
        KApi.instance.netPageService.getNewZoneInfo().runWithLifecycle(
            bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _, _ -> goods.value = null }
        ) {
            couponModel = it.couponModel
            tips.value = it.tips ?: ""
            goods.value = it.goods_list ?: emptyList()
        }
    }

    fun rulesTrackerClick() = track("rules")

    /** [guest]: the dialog offered signing in (else shopping on). */
    fun exitCouponDialogTrackClick(guest: Boolean) = track(if (guest) "exit_coupon_sign_in" else "exit_coupon_shop")

    fun exitCouponDialogTrackImpression(guest: Boolean) =
        TrackerUtils.commonImpression(APP_COMMON, "exit_coupon_dialog", if (guest) "guest" else "user", null)

    private fun track(element: String) = TrackerUtils.commonClick(APP_COMMON,
            CommonClick(element, "", "", "new_zone", "new_zone", element, "button", "", ""))

    private companion object {
        val APP_COMMON = AppCommon("", "new_zone", "new_zone")
    }
}
