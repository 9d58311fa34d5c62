/*
 * Data-access contract for the Cod payment flow, adding SMS sending and payment verification to
 * the page lookup inherited from BasePayDataSource. Results come back through the two callback
 * interfaces declared here, one with a plain success signal and one carrying payment data.
 */
package com.prirevik.fd.module.payment.cod;

import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.module.payment.common.BasePayDataSource;

public interface CodPayDataSource extends BasePayDataSource{
    interface GetTasksCallback {
        void onTasksLoaded();
        void onFailed(int errorCode,String errorInfo);
    }
    void sengCodSms(String orderId, String phone, String verificationCode, GetTasksCallback getTasksCallback);

    void codPalVerify(String orderId, String code, String secret, String totalAmount, CodPaymentTasksCallback getTasksCallback);
    interface CodPaymentTasksCallback {
        void onPaymentCallback(PaymentinfoData paymentinfoData);
        void onFailed(int errorCode,String errorMassage);
    }
}
