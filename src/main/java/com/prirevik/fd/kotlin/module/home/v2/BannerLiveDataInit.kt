package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData

/**
 * Zero-argument factory that returns a new, empty MutableLiveData for one recycler item each time
 * it is invoked.
 */
internal object BannerLiveDataInit : () -> MutableLiveData<MultiTypeRecyclerItemData> {
    override fun invoke(): MutableLiveData<MultiTypeRecyclerItemData> {
        return MutableLiveData()
    }
}
