/*
 * Pairs the view and presenter interfaces of the Cod payment screen: the presenter takes requests
 * to reload page data, send the SMS code and verify the payment, and answers each through the
 * matching success or failure method on View.
 */
package com.prirevik.fd.module.payment.cod;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.base.BaseView;
import com.prirevik.fd.bean.model.PaymentPageInfo;
import com.prirevik.fd.bean.model.PaymentinfoData;

public class CodPayContract {

    public interface View extends BaseView{

        void onCodPaySucess(PaymentinfoData paymentinfoData);
        void onCodPayFailed(int errorCode,String errorInfo);

        void onSendMsgSucess();
        void onSendMsgFailed(String errorInfo);
        void onRefreshPaymentInfo(PaymentPageInfo paymentPageInfo);
    }

    public interface Presenter extends BasePresenter<View> {
        void refreshPage(String orderId, String paymentExternalId);
        void sengCodSms(String orderId, String phone, String verificationCode);
        void codPalVerify(String orderId,String code,String secret, String totalAmount);
    }
}
