/*
 * Creates a new MutableLiveData that holds a whole list of multi-type recycler items; it starts
 * with no value.
 */
package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData

internal object IndexDataLiveDataFactory : ()-> MutableLiveData<List<MultiTypeRecyclerItemData>>{
    override fun invoke(): MutableLiveData<List<MultiTypeRecyclerItemData>> {
        return MutableLiveData()
    }
}
