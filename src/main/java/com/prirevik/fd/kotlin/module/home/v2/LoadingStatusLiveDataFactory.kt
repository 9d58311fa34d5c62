/*
 * Returns a new Boolean MutableLiveData, starting empty, on every call.
 */
package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.MutableLiveData

internal object LoadingStatusLiveDataFactory : ()-> MutableLiveData<Boolean>{
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
