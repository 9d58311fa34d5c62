package com.prirevik.fd.module.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.OrderCheckInfo
import com.prirevik.fd.extensions.runWithLifecycle

/** The main screen's model: the order check, which tells of an order that waits for the user. */
class MainViewModel : BaseVM() {
    val orderCheckInfoLiveData = MutableLiveData<OrderCheckInfo>()

    fun getOrderCheckInfo() {
        KApi.instance.netPageService.getOrderCheck()
            .runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _, _ -> }) {
                orderCheckInfoLiveData.postValue(it)
            }
    }
}
