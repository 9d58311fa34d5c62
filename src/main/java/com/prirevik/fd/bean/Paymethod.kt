package com.prirevik.fd.bean

import com.prirevik.fd.bean.type.PayType

/** A payment method as checkout shows it: its kind, its logo and its name (-1 when it has none). */
class Paymethod(val payType: PayType, val imageRes: Int, val imageNameRes: Int)
