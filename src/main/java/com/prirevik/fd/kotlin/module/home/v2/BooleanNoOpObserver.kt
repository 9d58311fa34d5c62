package com.prirevik.fd.kotlin.module.home.v2

import androidx.lifecycle.Observer

// Observes the value without reacting to it
internal object BooleanNoOpObserver : Observer<Boolean> {
    /**
     * Null and non-null values are both ignored.
     */
    override fun onChanged(`val`: Boolean?) {
    }
}
