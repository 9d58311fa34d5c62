package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.extensions.parse2Float
import kotlin.math.roundToInt

/**
 * What a coupon is worth, as the points exchange shows it: the amount with its currency for a
 * "value" coupon ("US$ 5"), the share in percent for any other ("0.15" gives "15%").
 */
fun getCouponExchange(bean: UserCouponBean): String =
    if (bean.coupon_config_coupon_type == "value") {
        listOfNotNull(bean.currency_name, bean.coupon_config_value).joinToString(" ")
    } else {
        "${(bean.coupon_config_value.parse2Float(0f) * 100).roundToInt()}%"
    }
