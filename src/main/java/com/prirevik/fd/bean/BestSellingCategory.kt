package com.prirevik.fd.bean

/** One best-selling tab; is_flash_sale is 1 for the flash-sale tab. */
class BestSellingCategory(
    val name: String? = null,
    val route_sn: String? = null,
    val is_flash_sale: Int = 0
)
