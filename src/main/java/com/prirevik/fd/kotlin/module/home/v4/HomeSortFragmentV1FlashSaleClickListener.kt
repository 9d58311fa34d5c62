/*
 * Click listener for the flash-sale entry that only reports a tracking event and performs no
 * navigation. The screen referrer and URI come from the host activity, read as a MainActivity, and
 * every other field of the event is fixed.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.TrackerUtils

internal class HomeSortFragmentV1FlashSaleClickListener(private val activity: FragmentActivity) : View.OnClickListener {


    override fun onClick(p0: View?) {
        // Each click sends the same CommonClick values, with an empty id and module location "1";
        // only the referrer and URI taken from the activity vary.
        TrackerUtils.commonClick(
                AppCommon(
                        "homepage",
                        (this.activity as MainActivity).screenReferrer,
                        (this.activity as MainActivity).uri()
                ),

                CommonClick(
                        taType = "flashsale",
                        typeid = "homepage",
                        id = "",
                        module = "flash_sale",
                        docTitle = "flash_sale",
                        moduleName = null,
                        position = null,
                        url = null,
                        moduleLocation = "1"
                )
        )
    }

}
