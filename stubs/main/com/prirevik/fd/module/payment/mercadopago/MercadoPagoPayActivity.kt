// Stand-in for the MercadoPago payment host (its checkout SDK is not served here): it logs the order
// it is given and answers unpaid, as every payment stand-in does: the pay-fail screen opens for it.
package com.prirevik.fd.module.payment.mercadopago

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.utils.ActivityUtil

class MercadoPagoPayActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val order = intent.getParcelableExtra<ResultBean>(EXTRA_ORDER)
        Log.i(TAG, "pay order ${order?.order_sn}: unpaid")
        ActivityUtil.toPayFailAty(this, order?.order_sn, PayType.MERCADOPAGE.ordinal, "unpaid")
        finish()
    }

    companion object {
        private const val TAG = "MercadoPago"
        private const val EXTRA_ORDER = "result_bean"

        fun launchActivity(activity: Activity, resultBean: ResultBean) {
            activity.startActivity(Intent(activity, MercadoPagoPayActivity::class.java).putExtra(EXTRA_ORDER, resultBean))
        }
    }
}
