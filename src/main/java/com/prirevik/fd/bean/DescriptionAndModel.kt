package com.prirevik.fd.bean

/** The description row of the goods detail: the model's measurements and the description lines. */
class DescriptionAndModel(val model: GoodsModel?, val description: ArrayList<ProductDescription>?)
