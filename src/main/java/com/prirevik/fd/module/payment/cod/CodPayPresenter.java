/*
 * Drives the Cod payment screen: each request shows the view's loading state, calls the injected
 * CodPayDataSource, and in the callback reports the outcome to the view and dismisses loading. A
 * view must be attached through takeView before any request, since each request method calls mView
 * at once; mRepository is filled by field injection after the constructor runs.
 */
package com.prirevik.fd.module.payment.cod;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.model.PaymentPageInfo;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.module.payment.common.BasePayDataSource;

import javax.inject.Inject;

public class CodPayPresenter implements CodPayContract.Presenter {
    /**
     * Set by takeView; the callbacks read this field when they fire, so they report to whichever
     * view is attached at that moment.
     */
    CodPayContract.View mView;
    @Inject
    CodPayDataSource mRepository;

    @Inject
    CodPayPresenter() {
    }

    @Override
    public void dropView() {
    }

    @Override
    public void takeView(CodPayContract.View view) {
        this.mView = view;
    }

    @Override
    public void refreshPage(String orderNum, String paymentExternalID) {
        mView.showLoading();
        // getPageInfo takes the external ID first and the order number second, the reverse of this
        // method's parameter order.
        mRepository.getPageInfo(paymentExternalID, orderNum, new BasePayDataSource.BasePayTasksCallback() {
            @Override
            public void onLoadPageInfo(PaymentPageInfo paymentPageInfo) {
                L.v("CodPayPresenter refreshPage-onLoadPageInfo");
                // The page data reaches the view before the loading state is dismissed.
                mView.onRefreshPaymentInfo(paymentPageInfo);
                mView.dismissLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMassage) {
                L.v("CodPayPresenter refreshPage-onFailed");
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void sengCodSms(String orderNum, String phone, String verificationCode) {
        mView.showLoading();
        mRepository.sengCodSms(orderNum, phone, verificationCode, new CodPayDataSource.GetTasksCallback() {
            @Override
            public void onTasksLoaded() {
                mView.onSendMsgSucess();
                mView.dismissLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                // The view's send-failure method takes only a message, so errorCode is not passed
                // on here, unlike the payment-failure path below.
                mView.onSendMsgFailed(errorInfo);
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void codPalVerify(String orderNum, String code, String secret, String totalAmount) {
        mView.showLoading();

        mRepository.codPalVerify(orderNum, code, secret, totalAmount, new CodPayDataSource.CodPaymentTasksCallback() {

            @Override
            public void onPaymentCallback(PaymentinfoData paymentinfoData) {
                mView.onCodPaySucess(paymentinfoData);
                mView.dismissLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMassage) {
                mView.onCodPayFailed(errorCode, errorMassage);
                mView.dismissLoading();
            }
        });
    }
}
