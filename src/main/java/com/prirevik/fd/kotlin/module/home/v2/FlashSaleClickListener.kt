/*
 * Reports a flash-sale click on the homepage through TrackerUtils; it only tracks and never
 * navigates.
 */
package com.prirevik.fd.kotlin.module.home.v2

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.TrackerUtils

class FlashSaleClickListener(private val activity: FragmentActivity) : View.OnClickListener {

    override fun onClick(it: View) {
        // The cast needs the activity to be a MainActivity for its referrer and uri, and any other
        // activity throws here.
        TrackerUtils.commonClick(AppCommon("homepage", (activity as MainActivity).screenReferrer,
                activity.uri()),
                CommonClick("flashsale", "homepage", "", "flash_sale",
                        "flash_sale", null, null, null, "1"))
    }
}
