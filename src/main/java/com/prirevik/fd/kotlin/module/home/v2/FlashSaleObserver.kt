/*
 * Forwards each Long change, ignoring its value, to the stored data bean's onTimeChanged with a
 * callback into the fragment's flashSaleTimeOut; until setData supplies a bean, changes do
 * nothing.
 */
package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.Observer
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeModuleData

class FlashSaleObserver(private val fragment: HomeSortFragment) : Observer<Long?> {
    private var dateBean: FlashSalePageInfo.DataBean? = null
    var mHomeModuleData: HomeModuleData? = null
    override fun onChanged(value: Long?) {
        dateBean?.onTimeChanged { fragment.flashSaleTimeOut(mHomeModuleData) }
    }

    fun setData(dateBean: FlashSalePageInfo.DataBean?, mHomeModuleData: HomeModuleData?) {
        this.dateBean = dateBean
        this.mHomeModuleData = mHomeModuleData
    }
}
