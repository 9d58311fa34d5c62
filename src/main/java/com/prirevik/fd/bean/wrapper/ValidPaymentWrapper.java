package com.prirevik.fd.bean.wrapper;

import com.prirevik.fd.bean.model.ValidPaymentsBean;
import com.prirevik.fd.utils.CommonUtil;

/** A payment method row of checkout: the method and whether it can be chosen. */
public class ValidPaymentWrapper {
    private final ValidPaymentsBean paymentsBean;
    private boolean enable = true;

    public ValidPaymentWrapper(ValidPaymentsBean paymentsBean) {
        this.paymentsBean = paymentsBean;
    }

    public ValidPaymentsBean getPaymentsBean() { return paymentsBean; }
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }

    /** Whether the method is cash on delivery. */
    public boolean isCodePay() {
        return paymentsBean != null && CommonUtil.isCodPayMethod(paymentsBean.getPayment_id());
    }
}
