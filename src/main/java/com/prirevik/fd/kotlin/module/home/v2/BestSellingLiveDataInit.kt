package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData

/**
 * Factory that gives a fresh, empty MutableLiveData holding a list of recycler items on each
 * invocation.
 */
internal object BestSellingLiveDataInit : () -> MutableLiveData<List<MultiTypeRecyclerItemData>> {
    override fun invoke(): MutableLiveData<List<MultiTypeRecyclerItemData>> {
        return MutableLiveData()
    }
}
