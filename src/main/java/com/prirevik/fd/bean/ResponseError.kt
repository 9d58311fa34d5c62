package com.prirevik.fd.bean

/**
 * A failed request: the server's error code, the HTTP status, or -1 when the network failed.
 */
data class ResponseError(val code: Int, val msg: String)
