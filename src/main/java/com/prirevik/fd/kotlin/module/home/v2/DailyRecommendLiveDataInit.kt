package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData

/**
 * Creates and returns a new, empty MutableLiveData for one recycler item each time it is called.
 */
internal object DailyRecommendLiveDataInit : () -> MutableLiveData<MultiTypeRecyclerItemData> {
    override fun invoke(): MutableLiveData<MultiTypeRecyclerItemData> {
        return MutableLiveData()
    }
}
