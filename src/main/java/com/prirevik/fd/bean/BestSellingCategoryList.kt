package com.prirevik.fd.bean

/** The categories of the best-selling tabs. */
class BestSellingCategoryList(val categoryList: List<BestSellingCategory>? = null)
