package com.prirevik.fd.bean

/** The A/B test assignment of the payment page; no caller reads from it. */
class PaymentTestInfo
