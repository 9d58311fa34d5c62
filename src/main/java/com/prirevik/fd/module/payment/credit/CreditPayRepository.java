/*
 * Adds credit card verification on top of the shared page-info repository. The expiry month is
 * turned into a string, padded to two digits where needed, and sent with the other card details
 * through the inherited mNetPresenter. The listener's result is checked and adjusted before it
 * reaches CreditPaymentTasksCallback.
 */
package com.prirevik.fd.module.payment.credit;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.module.payment.common.BasePayRepository;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.CommonUtil;

import java.util.Locale;

import javax.inject.Inject;

/**
 * @Description: 信用卡支付接口具体逻辑实现
 */
public class CreditPayRepository extends BasePayRepository implements CreditPayDataSource
{
    @Inject
    CreditPayRepository(FdNetPresenter netPresenter)
    {
        super(netPresenter);
    }

    @Override
    public void creditCardVerify(String currency, String orderid, String card_no, int expiry_month, int expiry_year, String verification_Number, CreditPaymentTasksCallback callback)
    {
        String expiry_month_str = String.format(Locale.US, "%d", expiry_month);
        // Only months 1 to 9 get a leading zero, so 3 becomes "03", while 12 stays "12" and 0
        // stays "0".
        if (expiry_month > 0 && expiry_month < 10)
        {
            expiry_month_str = String.format(Locale.US, "0%d", expiry_month);
        }
        mNetPresenter.creditCardVerify(currency,orderid, card_no, expiry_month_str, expiry_year, verification_Number, new FdBasePresenter.OnRrefreshListener()
        {
            @Override
            public void onRrefresh(Object object)
            {
                if (object instanceof PaymentinfoData) {
                    PaymentinfoData paymentinfoData = (PaymentinfoData) object;
                    // Copies the points multiple from the outer response onto its nested payment
                    // info before handing the object on.
                    paymentinfoData.getPayment_info().setPointsMultiple(paymentinfoData.getPointsMultiple());
                    callback.onPaymentCallback((PaymentinfoData) object);
                } else {
                    // Any result that is not PaymentinfoData is reported as failure code -1 with a
                    // localized retry message.
                    callback.onFailed(-1, CommonUtil.getText(R.string.home_refresh_retry));
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage)
            {
                callback.onFailed(errorCode, errorMessage);
            }
        });
    }
}
