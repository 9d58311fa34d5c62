package com.prirevik.fd.bean.type

/**
 * Payment kinds of the checkout. The ordinal is what the pay-result screens receive as pay type.
 */
enum class PayType {
    CREDIT, PAYPAL, COD, SOFORT, P24, YANDEX, MERCADOPAGE
}
