/*
 * Fetches payment page information for a payment screen by passing the request to the injected
 * FdNetPresenter and turning its two listener outcomes into BasePayTasksCallback calls. Subclasses
 * reuse the protected mNetPresenter for their own requests.
 */
package com.prirevik.fd.module.payment.common;

import com.prirevik.fd.bean.model.PaymentPageInfo;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;

import javax.inject.Inject;

/**
 * @Description: 基类支付接口具体逻辑实现
 */
public class BasePayRepository implements BasePayDataSource
{
    protected FdNetPresenter mNetPresenter;

    @Inject
    public BasePayRepository(FdNetPresenter netPresenter)
    {
        mNetPresenter = netPresenter;
    }

    @Override
    public void getPageInfo(String type, String options, BasePayTasksCallback callback)
    {
        mNetPresenter.getPaymentPageInfo(type, options, new FdBasePresenter.OnRrefreshListener()
        {
            @Override
            public void onRrefresh(Object object)
            {
                // The result is cast without a type check, so the listener must deliver a
                // PaymentPageInfo here.
                callback.onLoadPageInfo((PaymentPageInfo) object);
            }

            @Override
            public void onError(int errorCode, String errorMessage)
            {
                callback.onFailed(errorCode, errorMessage);
            }
        });
    }
}
