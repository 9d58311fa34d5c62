/*
 * Declares the checkout data layer that CheckoutPresenter drives. It has request methods for page
 * loading, address, payment, coupons, toggles and order creation, each reporting through its own
 * callback interface. It also has a View interface that the implementation uses to push shipping,
 * payment, summary and coupon updates, registered through takeView. The toggle, coupon-code,
 * shipping and no-address methods take no callback, so the caller hears of any result only through
 * those View pushes.
 */
package com.prirevik.fd.module.checkout;

import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.ResultBean;
import com.prirevik.fd.bean.model.ValidShipmentsBean;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.bean.wrapper.ValidPaymentWrapper;

import java.util.List;

public interface CheckoutTaskDataSource {

    interface View {
        /**
         * Implemented by CheckoutPresenter, which forwards each call to the screen unchanged.
         */
        void onRefreshShipmethod(List<ValidShipmentsBean> shipmentsBeans, int ship_index);

        void onRefreshSummaryInfo(SummaryInfo summaryInfo);

        void onRefreshPaymethod(List<ValidPaymentWrapper> validPaymentWrapperList, int pay_index);

        void refreshCouponsInfo(List<UserCouponWrapper> userCouponWrapperList);
    }

    interface GetTasksCallback {

        void onTasksLoaded();

        /**
         * Unlike the other failure methods, this one carries no error code or message.
         */
        void onDataNotAvailable();
    }

    interface LoadTasksCallback {

        void onTasksLoaded(CheckoutTaskRepository.CheckoutPageData checkoutPageData);

        /**
         * errno is a numeric code; the presenter branches on specific values of it.
         */
        void onDataNotAvailable(int errno, String errmsg);
    }

    interface CreateOrderCallback {

        /**
         * pay_type is an id that the presenter turns into a Paymethod before it starts payment.
         */
        void onCreateOrderSucess(int pay_type, ResultBean resultBean);

        void onDataNotAvailable(int errno, String errmsg);
    }

    interface CouponInfoCallback {

        void onSucess(List<UserCouponWrapper> userCouponWrappers);

        void onFail(int errno, String errmsg);
    }

    interface ThirdWebPayInfoCallback {

        /**
         * On success this gives the URL the screen opens for the web payment.
         */
        void onSuccess(String Url);

        void onFail(int errno, String errmsg);
    }

    void takeView(View view);

    /**
     * keepOther arrives unchanged from the presenter's refreshSurfacePage.
     */
    void loadPageData(List<Integer> cart_goods_id, String jsonArray_ac_id, String address_id, LoadTasksCallback callback,
                      boolean keepOther);

    void changeAddressMethod(int orderId, GetTasksCallback mCallback, boolean isSetmain);

    void changePayMethod(int pay_id, GetTasksCallback mCallback, boolean isCOD);

    void doSofortPay(String orderSn, ThirdWebPayInfoCallback callback);

    void doP24Pay(String orderSn, ThirdWebPayInfoCallback callback);

    void usePoints(boolean usePoints);

    void useBalance(boolean useBalance);

    void getCouponsInfo(CouponInfoCallback callback);

    void useShippingInsurance(boolean useIns);

    void doPay(CreateOrderCallback callback, boolean isFS);

    void updateCouponCode(String new_coupon_code, int shipCurrentId, float g_total_weight, float ins_fee, boolean isInsurance);

    void updateShipSmid(int shipCurrentId, float g_total_weight, float ins_fee);

    void setCouponCode(String couponCode);

    void noAddrDoPay();

    void doYandexPay(String orderSn, ThirdWebPayInfoCallback callback);
}
