/*
 * Holds one order's check state: whether it failed, why, and whether it is shown.
 */
package com.prirevik.fd.bean

data class OrderInfo(
    val failureReason: String,
    val isFailure: Boolean,
    val isShow: Boolean,
    val orderSn: String,
    val status: Any
)
