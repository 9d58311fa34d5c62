package com.prirevik.fd.bean

/** What one best-selling page loads: its category route, whether to read the cache first, and whether it is the flash-sale page. */
class HomeConvertBestSellingData(val routeSn: String?, val needReadCacheData: Boolean, val isFlashSale: Boolean)
