/*
 * Implements the Cod payment data source on top of the network presenter held by
 * BasePayRepository: each request goes to the matching FdNetPresenter call, and its
 * OnRrefreshListener is translated into the caller's callback. Errors pass through unchanged as
 * code and message, while success results are adapted per request.
 */
package com.prirevik.fd.module.payment.cod;

import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.module.payment.common.BasePayRepository;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;

import javax.inject.Inject;

public class CodPayRepository extends BasePayRepository implements CodPayDataSource {
    @Inject
    CodPayRepository(FdNetPresenter netPresenter) {
        super(netPresenter);
    }

    @Override
    public void sengCodSms(String orderId, String phone, String verificationCode, final GetTasksCallback getTasksCallback) {
        // The success result object is not used; the caller only learns that sending completed.
        mNetPresenter.sengCodSms(orderId, phone, verificationCode, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object obj) {
                getTasksCallback.onTasksLoaded();
            }

            @Override
            public void onError(int code, String massage) {
                getTasksCallback.onFailed(code, massage);
            }
        });
    }

    @Override
    public void codPalVerify(String orderId, String code, String secret, String totalAmount, final CodPaymentTasksCallback getTasksCallback) {

        mNetPresenter.codPalVerify(orderId, code, secret, totalAmount, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object obj) {
                // The result is forwarded only when it is a PaymentinfoData.
                if (obj instanceof PaymentinfoData) {
                    PaymentinfoData data = (PaymentinfoData) obj;
                    // Copies the top-level points multiple onto the nested payment info, so code
                    // that reads only getPayment_info also sees it.
                    data.getPayment_info().setPointsMultiple(data.getPointsMultiple());
                    getTasksCallback.onPaymentCallback(data);

                }
            }

            @Override
            public void onError(int code, String massage) {
                getTasksCallback.onFailed(code, massage);
            }

        });
    }

}
