/*
 * Builds the success message from the serialized payment info's amount and currency. When coupon
 * tips are present, they are added on a new line below the amount. The message goes to show with
 * the order number and the pay_type ordinal. A non-empty banner_image is then made visible and
 * loaded into the banner view; otherwise the banner keeps the layout's visibility.
 */
package com.prirevik.fd.module.payment.result;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.PaymentInfo;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.utils.PictureUtil;

/**
 * A paid order (extras payment_info, banner_image, pay_type, coupon_tips): the amount paid, the
 * coupon tips and the banner the server sent.
 */
public class PaySucessAty extends PayResultAty {

    @Override
    protected void initView() {
        PaymentInfo info = (PaymentInfo) getIntent().getSerializableExtra("payment_info");
        String message = CurrencyManager.getAmountWithCurrency(info.getOrder_currency_code(), info.getOrder_currency_amount());
        String tips = getIntent().getStringExtra("coupon_tips");
        if (!TextUtils.isEmpty(tips)) {
            message += "\n" + tips;
        }
        show(R.string.pay_result_success, message, info.getOrder_sn(), getIntent().getIntExtra("pay_type", 0));
        String banner = getIntent().getStringExtra("banner_image");
        if (!TextUtils.isEmpty(banner)) {
            ImageView bannerView = findViewById(R.id.pay_result_banner);
            bannerView.setVisibility(View.VISIBLE);
            PictureUtil.loadImage(this, banner, bannerView);
        }
    }
}
