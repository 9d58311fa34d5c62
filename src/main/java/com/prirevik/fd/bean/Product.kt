package com.prirevik.fd.bean

/** A goods related to a buyer show: its name and price. */
class Product(val name: String? = null, val shop_price: String? = null)
