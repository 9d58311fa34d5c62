package com.prirevik.fd.module.payment.result;

import com.prirevik.fd.R;

/**
 * An order the payment failed for (extras order_sn, pay_type, message): the reason given.
 */
public class PayFailAty extends PayResultAty {

    @Override
    protected void initView() {
        show(R.string.pay_result_failed, getIntent().getStringExtra("message"),
                getIntent().getStringExtra("order_sn"), getIntent().getIntExtra("pay_type", 0));
    }
}
