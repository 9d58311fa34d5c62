/*
 * Defines the two-way contract for the credit card payment screen. The view hands itself to the
 * presenter and asks it to refresh the page or submit card details. The presenter reports back
 * through the View methods with the page data, a successful payment result, or an error code and
 * message.
 */
package com.prirevik.fd.module.payment.credit;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.base.BaseView;
import com.prirevik.fd.bean.model.PaymentPageInfo;
import com.prirevik.fd.bean.model.PaymentinfoData;

/**
 * @Description: 信用卡支付契约类
 */
public class CreditPayContract
{
    public interface Presenter extends BasePresenter<View>
    {
        /**
         * 刷新页面信息
         */
        void refreshPage(String type, String options);

        /**
         * 信用卡支付
         */
        void creditCardVerify(String currency,String orderid, String card_no, int expiry_month, int expiry_year, String verification_Number);
    }

    public interface View extends BaseView
    {
        /**
         * 页面刷新
         */
        void onRefreshPaymentInfo(PaymentPageInfo page);

        /**
         * 信用卡支付成功
         */
        void onCreditPaySucess(PaymentinfoData paymentinfoData);

        /**
         * 信用卡支付失败
         */
        void onCreditPayFailed(int errorCode, String msg);
    }
}
