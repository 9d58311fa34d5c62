package com.prirevik.fd.bean

/** A product of an ecommerce tracking event (add to cart, checkout). */
data class ProductFieldObject(
    val id: String?,
    val name: String?,
    val brand: String?,
    val category: String?,
    val variant: String?,
    val price: Float?,
    val quantity: Int,
    val coupon: String?,
    val position: Int?,
    val currency: String?
)
