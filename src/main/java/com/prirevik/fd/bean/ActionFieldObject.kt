package com.prirevik.fd.bean

/** The action of an ecommerce tracking event: the order, its amounts in USD and the step. */
data class ActionFieldObject(
    val id: String?,
    val affiliation: String?,
    val revenue: Float?,
    val tax: Float?,
    val shipping: Float?,
    val coupon: String?,
    val option: String?,
    val step: Int,
    val list: String?
)
