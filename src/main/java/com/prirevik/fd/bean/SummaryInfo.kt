package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.min

/**
 * The order summary of checkout. Amounts are in the shown currency unless named Usd; the exchange
 * rate turns USD into the shown currency. Setters take what the page and the user's choices
 * give; [calculate] then works out what is used and the total.
 */
class SummaryInfo @Inject constructor() {
    /** Goods total before any reduction: USD prices times quantities of the goods that are not gifts. */
    var subtotal = 0f
        private set
    private var subtotalUsd = 0f

    /** Reduction of the goods total before coupons. */
    var discount = 0f
        private set

    /** Pieces in the order. */
    var count = 0
        private set
    var exchangeRate = 1.0
        private set

    var bonus = 0f
    var bonusUsd = 0f
    var currentCouponIndex = -1

    var shipping_price = 0f
    var shippingPriceUsd = 0f

    var insure_fee = 0f
    var insure_fee_usd = 0f
    var isUseInsurance = false

    /** What the user's points are worth in USD. */
    var points_usd = 0f

    /** What the user's points are worth in the shown currency. */
    var points = 0f
        private set
    var isUsePoints = false
        private set
    var isUsePointsEnable = false
        private set

    /** The user's wallet balance. */
    var balanceAmount = 0f
    var canUseBalanceAmount = 0f
        private set
    var isUseBalance = false
        private set
    var isUseBalanceEnable = false
        private set

    var total = 0f
        private set
    var totalUsd = 0f
        private set

    /** Points the order earns before the multiple: one a US dollar paid for the goods. */
    var can_get_points = 0
        private set
    var points_multiple = 1
        private set

    /** Takes the order's goods and the exchange rate; amounts follow at the next [calculate]. */
    fun initSummary(goods: List<OrderGoodsInfo>?, rate: Double) {
        exchangeRate = rate
        var usd = 0f
        var pieces = 0
        goods?.forEach {
            if (it.isIs_gift) return@forEach
            val number = it.goods_number.parse2Int(1)
            usd += it.shop_price_usd.parse2Float(0f) * number
            pieces += number
        }
        subtotalUsd = usd
        subtotal = (usd * rate).toFloat()
        count = pieces
    }

    /**
     * Works out the total. The coupon takes off at most what is left after the discount; points
     * then cover at most what is left of the goods; shipping and, when chosen, insurance are
     * added; the wallet pays at most the rest. Points can be used when they are worth something
     * and goods are left to pay; the wallet when it holds money. For example: subtotal 100,
     * coupon 10, points worth 20 and used, shipping 5, wallet 30 and used gives 100 - 10 - 20 + 5
     * = 75, of which the wallet pays 30: total 45.
     */
    fun calculate(usePoints: Boolean, pointsMultiple: Int, useBalance: Boolean) {
        val rate = if (exchangeRate > 0) exchangeRate.toFloat() else 1f
        isUsePoints = usePoints
        isUseBalance = useBalance
        points_multiple = pointsMultiple
        points = points_usd * rate

        var goodsLeft = (subtotal - discount).coerceAtLeast(0f)
        goodsLeft -= bonus.coerceIn(0f, goodsLeft)
        isUsePointsEnable = points > 0f && goodsLeft > 0f
        if (isUsePointsEnable && usePoints) {
            goodsLeft -= min(points, goodsLeft)
        }
        can_get_points = floor(goodsLeft / rate).toInt()

        var due = goodsLeft + shipping_price + if (isUseInsurance) insure_fee else 0f
        isUseBalanceEnable = balanceAmount > 0f
        canUseBalanceAmount = min(balanceAmount.coerceAtLeast(0f), due)
        if (isUseBalanceEnable && useBalance) {
            due -= canUseBalanceAmount
        }
        total = due
        totalUsd = due / rate
    }

    /** Cash on delivery takes orders from US$ 0 up to US$ 500. */
    fun isCodPayValid(): Boolean = totalUsd > 0f && totalUsd <= COD_MAX_USD

    override fun toString(): String =
        "SummaryInfo(subtotal=$subtotal, discount=$discount, bonus=$bonus, points=$points, usePoints=$isUsePoints, " +
            "shipping=$shipping_price, insurance=$isUseInsurance/$insure_fee, balance=$canUseBalanceAmount, " +
            "useBalance=$isUseBalance, total=$total, totalUsd=$totalUsd)"

    private companion object {
        const val COD_MAX_USD = 500f
    }
}
