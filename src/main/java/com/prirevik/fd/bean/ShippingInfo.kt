package com.prirevik.fd.bean

/** One shipping or return line of the goods detail. */
class ShippingInfo(
    val icon: String? = null,
    val name: String? = null,
    val to: String? = null,
    val time: ArrayList<String>? = null,
    val totalActive: Boolean? = null
)
