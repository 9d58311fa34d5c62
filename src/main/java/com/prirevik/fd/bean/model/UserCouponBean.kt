package com.prirevik.fd.bean.model

import java.io.Serializable

/**
 * A coupon. coupon_config_coupon_type "value" takes an amount off (coupon_config_value in the
 * coupon's currency, coupon_config_value_USD in USD); any other type takes a share off, given as a
 * fraction ("0.15" is 15%). A coupon without a category id holds for all categories. points is
 * what the coupon costs in points, chang_id the id to buy it with.
 */
class UserCouponBean(
    val coupon_code: String? = null,
    val coupon_config_coupon_type: String? = null,
    val coupon_config_value: String = "0",
    val coupon_config_value_USD: String? = null,
    val currency_name: String? = null,
    val coupon_scope_use_category_id: String? = null,
    val coupon_scope_use_category_name: String? = null,
    val end: String? = null,
    val points: Int = 0,
    val chang_id: String? = null
) : Serializable {
    fun isAllCategoryType(): Boolean =
        coupon_scope_use_category_id.isNullOrEmpty() || coupon_scope_use_category_id == "0"
}
