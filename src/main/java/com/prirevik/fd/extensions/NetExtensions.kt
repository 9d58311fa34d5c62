package com.prirevik.fd.extensions

import com.prirevik.fd.api.ApiTransformer
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.BaseResponse
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Sends the request off the main thread, until [event] of [context], and hands its data to
 * [onSuccess] or its error code and message to [onError] on the main thread.
 */
fun <T, E : Any> Observable<BaseResponse<T>>.runWithContext(
    context: LifecycleProvider<E>,
    event: E,
    onError: (Int, String) -> Unit,
    onSuccess: (T) -> Unit
) {
    runWith(context.bindUntilEvent(event), onError) { onSuccess(it.data) }
}

/** As above, until the lifecycle of [context] ends. */
fun <T> Observable<BaseResponse<T>>.runWithContext(
    context: LifecycleProvider<*>,
    onError: (Int, String) -> Unit,
    onSuccess: (T) -> Unit
) {
    runWith(context.bindToLifecycle(), onError) { onSuccess(it.data) }
}

/** As runWithContext, but [onSuccess] gets the whole response. */
fun <T, E : Any> Observable<BaseResponse<T>>.runWithContextCode1(
    context: LifecycleProvider<E>,
    event: E,
    onError: (Int, String) -> Unit,
    onSuccess: (BaseResponse<T>) -> Unit
) {
    runWith(context.bindUntilEvent(event), onError, onSuccess)
}

/** As runWithContext, bound by [lifecycle] (a view model's lifecycle transformer). */
fun <T> Observable<BaseResponse<T>>.runWithLifecycle(
    lifecycle: ObservableTransformer<BaseResponse<T>, BaseResponse<T>>,
    errorHandler: (Int, String) -> Unit,
    nextHandler: (T) -> Unit
) {
    runWith(lifecycle, errorHandler) { nextHandler(it.data) }
}

private fun <T> Observable<BaseResponse<T>>.runWith(
    bind: ObservableTransformer<BaseResponse<T>, BaseResponse<T>>,
    onError: (Int, String) -> Unit,
    onNext: (BaseResponse<T>) -> Unit
) {
    compose(ApiTransformer.defaultSchedulers()).compose(bind)
        .subscribe(object : MyObserver<BaseResponse<T>>() {
            override fun onNext1(paramT: BaseResponse<T>) = onNext(paramT)
            override fun onError1(code: Int, msg: String) = onError(code, msg)
        })
}
