package com.prirevik.fd.base.net

import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.io.IOException

/**
 * An Observer that splits results in two: onNext1 gets a value (a BaseResponse whose code is 0),
 * onError1 gets a code and a message (the server's error code, the HTTP status, -1 when the
 * network failed, -2 when the answer could not be read).
 */
abstract class MyObserver<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        if (t is BaseResponse<*> && t.code != 0) {
            onError1(t.code, t.msg ?: "")
        } else {
            onNext1(t)
        }
    }

    override fun onError(e: Throwable) {
        val error = responseError(e)
        onError1(error.code, error.msg)
    }

    override fun onComplete() {
    }

    abstract fun onNext1(paramT: T)

    abstract fun onError1(code: Int, msg: String)
}

/** The code and message a failed request reports. */
internal fun responseError(e: Throwable): ResponseError = when (e) {
    is HttpException -> ResponseError(e.code(), e.message())
    is IOException -> ResponseError(-1, e.message ?: e.toString())
    else -> ResponseError(-2, e.message ?: e.toString())
}
