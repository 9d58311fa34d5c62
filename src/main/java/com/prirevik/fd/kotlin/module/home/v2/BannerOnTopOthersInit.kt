package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.MutableLiveData

/**
 * Returns a new MutableLiveData of Boolean with no value set, on every call.
 */
internal object BannerOnTopOthersInit : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
