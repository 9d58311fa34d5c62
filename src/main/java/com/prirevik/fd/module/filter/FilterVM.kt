package com.prirevik.fd.module.filter

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseVM

/** Shared by a product list and its filter panel: the filter the user chose ("key:value,..."). */
class FilterVM : BaseVM() {
    val filterResult = MutableLiveData<String>()
}
