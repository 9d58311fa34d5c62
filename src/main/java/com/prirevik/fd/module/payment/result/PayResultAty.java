/*
 * Lays out a payment outcome for its subclasses. Each subclass's initView reads its own extras and
 * calls show, which fills the title, message, order number and method texts and sets this activity
 * as the click listener of both buttons. payName turns the pay-type ordinal back into a label.
 * onViewClick opens the order screen or home and finishes this one. The order button uses the
 * order number that show stores, so show has to run first.
 */
package com.prirevik.fd.module.payment.result;

import android.view.View;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.utils.ActivityUtil;

/**
 * What a payment came to: a title, a message, the order and the way it was paid, with the ways on
 * (the order's screen, or shopping on at home).
 */
abstract class PayResultAty extends BaseActivity {

    private String mOrderSn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initUiSearchBar() {
        super.initUiSearchBar();
        mUiSearchBar.setTitle(getString(R.string.app_payment_title));
    }

    /** Shows the result; payType is a PayType ordinal (the extra pay_type). */
    protected void show(int title, String message, String orderSn, int payType) {
        mOrderSn = orderSn;
        ((TextView) findViewById(R.id.pay_result_title)).setText(title);
        ((TextView) findViewById(R.id.pay_result_message)).setText(message);
        ((TextView) findViewById(R.id.pay_result_order)).setText(
                String.format("%s: %s", getString(R.string.app_payment_order_number), orderSn));
        ((TextView) findViewById(R.id.pay_result_method)).setText(getString(R.string.pay_result_method, payName(payType)));
        findViewById(R.id.pay_result_order_btn).setOnClickListener(this);
        findViewById(R.id.pay_result_home_btn).setOnClickListener(this);
    }

    private String payName(int payType) {
        // The ordinal indexes PayType's declared order, so PayType.COD.ordinal() from the COD
        // screen maps back to COD. Any type without a case here gets the mercadopago label.
        switch (PayType.values()[payType]) {
            case CREDIT:
                return getString(R.string.app_payment_method_card);
            case PAYPAL:
                return getString(R.string.app_payment_method_paypal);
            case COD:
                return getString(R.string.app_payment_method_cod);
            case SOFORT:
                return getString(R.string.app_checkout_payment_methods_sofort);
            case P24:
                return getString(R.string.app_payment_p24);
            case YANDEX:
                return getString(R.string.page_payment_method_adyen_yandex_money);
            default:
                return getString(R.string.app_payment_method_mercadopago);
        }
    }

    @Override
    protected void onViewClick(View view) {
        // Any other clicked view counts as the home button. Either way, this screen finishes after
        // starting the next one.
        if (view.getId() == R.id.pay_result_order_btn) {
            ActivityUtil.toOrderAty(this, mOrderSn);
        } else {
            ActivityUtil.toHomeActivity(this);
        }
        finish();
    }
}
