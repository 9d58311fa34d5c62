package com.prirevik.fd.bean

/**
 * Everything the goods detail page shows for one goods. showBreathing is screen state: the page
 * is built from the data it was opened with and shows breathing placeholders for the rest.
 */
class GoodsDetailPageInfo(
    val product: Goods? = null,
    val color_style: StyleGroup? = null,
    val size_style: StyleGroup? = null,
    val sizeChart: SizeChartData? = null,
    val shippingInfoNew: ArrayList<ShippingInfo>? = null,
    val description: ArrayList<ProductDescription>? = null,
    val goodsModel: GoodsModel? = null,
    val review_list: ReviewList? = null,
    val detailCode: ArrayList<CommonExtraData>? = null,
    val collocation: ArrayList<Goods>? = null,
    val best_selling: BestSelling? = null,
    /** The tips that float over the pictures (views, favourites, sales). */
    val barrage: ArrayList<GoodsDetailBarrage>? = null,
    /** The tips shown over the bottom bar after adding to the cart and before checkout. */
    val cartTips: CheckoutTips? = null,
    val checkoutTips: CheckoutTips? = null
) {
    var showBreathing: Boolean = false

    /** The colours or the sizes of a goods. */
    class StyleGroup(val attrList: ArrayList<StyleAttr>? = null)

    /** The reviews of a goods. */
    class ReviewList(val data: ArrayList<ReviewBean>? = null)
}
