package com.prirevik.fd.module.payment.common;

import com.prirevik.fd.bean.model.PaymentPageInfo;

/**
 * The request every payment screen makes: the payment page of an order.
 */
public interface BasePayDataSource {

    interface BasePayTasksCallback {
        void onLoadPageInfo(PaymentPageInfo paymentPageInfo);

        void onFailed(int errorCode, String errorMassage);
    }

    void getPageInfo(String type, String options, BasePayTasksCallback callback);
}
