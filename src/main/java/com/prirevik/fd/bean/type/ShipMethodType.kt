package com.prirevik.fd.bean.type

/** Shipping kinds reported by the checkout analytics. */
enum class ShipMethodType {
    SHIPPING_FREE, SHIPPING_STANDARD, SHIPPING_EXPRESS, SHIPING_COD
}
