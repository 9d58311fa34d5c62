/*
 * Returns a new, empty MutableLiveData for multi-type items on each invocation, so no two callers
 * share an instance.
 */
package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData

internal object TopPicksLiveDataFactory : () -> MutableLiveData<MultiTypeRecyclerItemData> {
    override fun invoke(): MutableLiveData<MultiTypeRecyclerItemData> {
        return MutableLiveData()
    }
}
