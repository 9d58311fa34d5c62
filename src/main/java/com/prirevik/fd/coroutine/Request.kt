package com.prirevik.fd.coroutine

import com.prirevik.fd.base.net.responseError
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.ResponseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] on the io dispatcher and calls [success] in this scope with a response whose code
 * is 0; any other code, or a failure, goes to [error].
 */
fun <T> CoroutineScope.request(
    success: (BaseResponse<T>) -> Unit,
    error: ((ResponseError) -> Unit)? = null,
    block: suspend () -> BaseResponse<T>
): Job = launch {
    val response = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error?.invoke(responseError(e))
        return@launch
    }
    if (response.code == 0) success(response) else error?.invoke(ResponseError(response.code, response.msg ?: ""))
}
