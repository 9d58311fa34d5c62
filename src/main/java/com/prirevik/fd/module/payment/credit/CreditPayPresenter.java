/*
 * Drives the credit card payment screen by forwarding page refresh and card verification requests
 * to the injected CreditPayDataSource and pushing the results back to the view. takeView must be
 * called before either request, since both use mView at once. Each request shows loading first,
 * and its callback then reports to the view and dismisses loading.
 */
package com.prirevik.fd.module.payment.credit;

import com.prirevik.fd.bean.model.PaymentPageInfo;
import com.prirevik.fd.bean.model.PaymentinfoData;

import javax.inject.Inject;

/**
 * @Description: 信用卡支付的Presenter，依赖CreditPayDataSource接口
 */
public class CreditPayPresenter implements CreditPayContract.Presenter
{
    /**
     * Assigned by field injection after construction, not through the constructor.
     */
    @Inject
    CreditPayDataSource mRepository;

    CreditPayContract.View mView;

    @Inject
    CreditPayPresenter()
    {
    }

    @Override
    public void takeView(CreditPayContract.View view)
    {
        mView = view;
    }

    @Override
    public void refreshPage(String type, String options)
    {
        mView.showLoading();
        mRepository.getPageInfo(type, options, new CreditPayDataSource.BasePayTasksCallback()
        {
            @Override
            public void onLoadPageInfo(PaymentPageInfo page)
            {
                mView.onRefreshPaymentInfo(page);
                mView.dismissLoading();
            }

            @Override
            public void onFailed(int errorCode, String msg)
            {
                // A failed refresh only hides the loading state, and the view gets no error
                // callback.
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void creditCardVerify(String currency, String orderid, String card_no, int expiry_month, int expiry_year, String verification_Number)
    {
        mView.showLoading();
        mRepository.creditCardVerify(currency, orderid, card_no, expiry_month, expiry_year, verification_Number, new CreditPayDataSource.CreditPaymentTasksCallback()
        {
            @Override
            public void onPaymentCallback(PaymentinfoData paymentinfoData)
            {
                // In both payment outcomes the result is passed on before loading is dismissed.
                mView.onCreditPaySucess(paymentinfoData);
                mView.dismissLoading();
            }

            @Override
            public void onFailed(int errorCode, String msg)
            {
                mView.onCreditPayFailed(errorCode, msg);
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void dropView()
    {

    }
}
