package com.prirevik.fd.bean

/** A tip shown above the goods detail's checkout button; #number# in the text is filled in. */
class CheckoutTips(val icon: String? = null, val text: String? = null, val triggerSecond: Int? = null)
