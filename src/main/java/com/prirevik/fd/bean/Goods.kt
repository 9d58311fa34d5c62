package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.utils.CommonUtil
import kotlin.math.roundToInt

/**
 * One goods as the lists, the home modules and the goods detail receive it. The fields named in
 * snake case come from the server as they are; the observable fields are screen state and are
 * neither sent nor cached (transient).
 */
class Goods(
    var virtual_goods_id: Int = 0,
    var goods_id: Int = 0,
    var name: String? = null,
    var cat_id: Int? = null,
    /** 1 for a goods entry; other values are entries of another kind in the same list. */
    var goodsType: Int = 1,
    var goods_thumb: String? = null,
    var goods_thumbs: ArrayList<String>? = null,
    var goods_colors: ArrayList<StyleAttr>? = null,
    var video: String? = null,
    var shop_price_exchange: String? = null,
    var origin_shop_price_exchange: String? = null,
    var market_price_exchange: String? = null,
    /** "1" when the goods can be bought. */
    var isOnSale: String? = null,
    var isShoe: Boolean = false,
    /** How much the fabric stretches, shown in the size dialog. */
    var elasticity: String? = null,
    var is_flash_sale: Boolean = false,
    var is_surprise_gift: Boolean = false,
    var is_surprise_gift_expired: Boolean = false,
    var comment_count: String? = null,
    var comment_avg_rating: String? = null,
    var favorite_count: String? = null,
    var monthSales: String? = null,
    var fromPartnerRecommend: Boolean = false,
    var countdown: Countdown? = null,
    var defaultColorId: Int? = null,
    var skuInfo: ArrayList<SkuBean>? = null,
    var picture_group: String? = null,
    var picture_batch: String? = null,
    var topPickRouteSn: String = "",
    var analysisExt: AnalysisExt = AnalysisExt()
) : Cloneable {
    /** Position of the goods in the module that shows it. */
    var position: Int = 0

    /** True while the goods detail shows the data it was opened with, before its own request. */
    var isFirstIn: Boolean? = null
    var isInitForPicture: Boolean = false
    var currentStylePosition: Int = 0
    var currentSelectedImgUrl: String? = null
    var mFormatColors: ArrayList<StyleAttr>? = null

    @Transient val kShopPrice = ObservableField<String>()
    @Transient val kOff = ObservableField<Int>()
    @Transient val kNotOnSale = ObservableBoolean()
    @Transient val kIsGoodsStyleHasData = ObservableBoolean()
    @Transient val isFavObs = ObservableBoolean()
    @Transient val showCountDown = ObservableBoolean()
    @Transient val showRatingBar = ObservableBoolean()
    @Transient var mSelectedPosition: ObservableField<Int?>? = null

    public override fun clone(): Goods = super.clone() as Goods
}

/**
 * Records where the goods stands in a list, for tracking: the page, its 1-based position on the
 * page, the page size, the list's uri and type, and the element id and url. The absolute position
 * counts the positions of the pages before, e.g. page 2, position 3, page size 10 gives 13.
 */
fun Goods.convertTrackData(
    recommend_status: Int,
    recommend_reason: Int,
    final_rec_pos: Int,
    addCart_algorithmName: String?,
    addCart_strategyName: String?,
    addCart_traceInfo: String? = null,
    buyNow_traceInfo: String? = null
) {
    analysisExt.page_no = recommend_status
    analysisExt.page_position = recommend_reason
    analysisExt.page_size = final_rec_pos
    analysisExt.absolute_position = (recommend_status - 1).coerceAtLeast(0) * final_rec_pos + recommend_reason
    analysisExt.setList_uri(addCart_algorithmName)
    analysisExt.setList_type(addCart_strategyName)
    analysisExt.element_id = addCart_traceInfo
    analysisExt.element_url = buyNow_traceInfo
}

/**
 * Brings the shown state in line with the prices and sale flag: the shop price text, the
 * discount in percent off the market price (0 without a higher market price), and not-on-sale
 * unless isOnSale is "1".
 */
fun Goods.refreshStatus() {
    kShopPrice.set(CommonUtil.formatDollarRule(shop_price_exchange))
    val shop = shop_price_exchange.parse2Float(0f)
    val market = market_price_exchange.parse2Float(0f)
    kOff.set(if (market > 0f && shop in 0f..market) ((market - shop) / market * 100).roundToInt() else 0)
    kNotOnSale.set(isOnSale != "1")
}
