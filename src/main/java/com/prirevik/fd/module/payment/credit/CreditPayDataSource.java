/*
 * Extends the shared payment data source with a credit card verification request. Its outcome
 * arrives asynchronously through CreditPaymentTasksCallback, either as payment data or as an error
 * code and message.
 */
package com.prirevik.fd.module.payment.credit;

import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.module.payment.common.BasePayDataSource;

/**
 * @Description: 信用卡支付接口
 */
public interface CreditPayDataSource extends BasePayDataSource
{
    interface CreditPaymentTasksCallback
    {
        /**
         * 支付成功
         */
        void onPaymentCallback(PaymentinfoData paymentinfoData);

        /**
         * 信用卡支付失败
         */
        void onFailed(int errorCode, String msg);
    }

    /**
     * 信用卡支付
     */
    void creditCardVerify(String currency, String orderid, String card_no, int expiry_month, int expiry_year, String verification_Number, CreditPaymentTasksCallback callback);
}
