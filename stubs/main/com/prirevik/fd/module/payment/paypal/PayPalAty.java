// Stand-in for the PayPal payment host (its SDK is not served here): it logs the order it is given
// and answers unpaid, as every payment stand-in does: checkout closes and the pay-fail screen opens.
package com.prirevik.fd.module.payment.paypal;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.utils.ActivityUtil;

import org.greenrobot.eventbus.EventBus;

public class PayPalAty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderSn = getIntent().getStringExtra("order_sn");
        Log.i("PayPal", "pay order " + orderSn + " (payment id " + getIntent().getStringExtra("extra_bundle_2") + "): unpaid");
        EventBus.getDefault().post(new MessageEvent(EventType.paypal_finish_try_false, "", ""));
        ActivityUtil.toPayFailAty(this, orderSn, PayType.PAYPAL.ordinal(), "unpaid");
        finish();
    }
}
