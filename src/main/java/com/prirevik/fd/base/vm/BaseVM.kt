package com.prirevik.fd.base.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.subjects.BehaviorSubject

/**
 * A view model whose requests can be bound to its own life: a view model lives until it is cleared,
 * which counts as ON_DESTROY, so a request bound until ON_DESTROY stops when the screen is gone.
 */
open class BaseVM : ViewModel() {

    private val lifecycleSubject = BehaviorSubject.create<Lifecycle.Event>()

    fun <T> bindUntilEvent(event: Lifecycle.Event): LifecycleTransformer<T> =
            RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    override fun onCleared() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
