/*
 * Wraps a list of orders and reports on the first one flagged isShow: whether such an order
 * exists, the message to show for it and its order number.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

data class OrderCheckInfo(
    val orderList: List<OrderInfo>
) {
    fun isShowOrderCheckDialog(): Boolean {
        orderList.forEach {
            if (it.isShow) {
                return true
            }
        }
        return false
    }

    fun orderCheckOrder(): String {
        orderList.forEach {
            if (it.isShow) {
                // A failed order shows its own failureReason; otherwise the risk-alert string is
                // formatted with orderSn.
                return if(it.isFailure) it.failureReason else CommonUtil.getText(R.string.app_home_risk_alert_message).format(it.orderSn)
            }
        }
        // With no isShow order, the empty string is returned.
        return ""
    }

    fun getOrderCheckOrderSn(): String {
        orderList.forEach {
            if (it.isShow) {
                return it.orderSn
            }
        }
        return ""
    }
}
