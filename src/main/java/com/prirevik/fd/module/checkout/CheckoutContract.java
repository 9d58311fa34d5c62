/*
 * Defines the two-way contract of the checkout screen. The Presenter receives user actions such as
 * address, payment, shipping, coupon and order-placement requests, and the View receives loading,
 * refresh, navigation and error signals back. CheckoutPresenter implements Presenter, forwards
 * most calls to a CheckoutTaskDataSource and turns the callback results into View calls. The
 * screen must hand itself to takeView before it triggers any action, because the presenter uses
 * its view without a null check.
 */
package com.prirevik.fd.module.checkout;

import com.prirevik.fd.base.BasePresenter;
import com.prirevik.fd.bean.Paymethod;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.ResultBean;
import com.prirevik.fd.bean.model.ValidShipmentsBean;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.bean.wrapper.ValidPaymentWrapper;

import java.util.List;

public class CheckoutContract {

    public interface View {

        void showErrorToast();

        void showLoading();

        void hideLoading();

        void showBonusAnim();

        void onRefreshShipmethod(List<ValidShipmentsBean> shipmentsBeans, int ship_index);

        void onGoodsExpired();

        void onRefreshSummaryInfo(SummaryInfo summaryInfo);

        void onRefreshPaymethod(List<ValidPaymentWrapper> validPaymentWrapperList, int pay_index);

        void goYandexPay(String Url, String orderSn);

        void goWebSofortPay(String url, String orderSn);

        void goP24Pay(String url, String orderSn);

        void go2pay(Paymethod payMethod, ResultBean resultBean);

        /**
         * Called with the error text when the presenter sees particular error codes while loading
         * the page or creating the order.
         */
        void notifyCartRefresh(String error);

        /**
         * Receives the whole page bundle after refreshSurfacePage succeeds.
         */
        void onRefreshPage(CheckoutTaskRepository.CheckoutPageData checkoutPageData);

        void refreshCouponInfo(List<UserCouponWrapper> userCouponWrapperList);

        /**
         * Together with useInsuranceSwitchLayoutShow, driven by changePayMethod: for PayType.COD
         * methods the switch is hidden and unchecked, for any other type it is shown.
         */
        void insuranceSwitchSetUnChecked();

        void useInsuranceSwitchLayoutShow(boolean show);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * CheckoutPresenter names these parameters cart_goods_id, ls_ac_id and address_id;
         * keepOther reaches the data source's loadPageData unchanged.
         */
        void refreshSurfacePage(List<Integer> list, String string, String str, boolean keepOther);

        void changeAddressMethod(int orderId, boolean isSetmain);

        void doSofortPay(String orderSn);

        void doP24Pay(String orderSn);

        void usePoints(boolean usePoint);

        void useBalance(boolean useBalance);

        void getCouponInfo();

        void useShippingInsurance(boolean useIns);

        void doContinue(boolean isFS);

        void noAddrDoContinue();

        void getYandexPayInfo(String orderSn);

        /**
         * The shipping id, weight, insurance fee and flag are passed through to the data source as
         * given.
         */
        void updateCouponCode(String couponCode, int shipId, float g_total_weight, float ins_fee, boolean is_ins);

        void changePayMethod(int pay_id, boolean isCOD);

        void setCouponCode(String couponCode);

        void updateShipSmid(int shipCurrentIndex, float g_total_weight, float ins_fee);
    }

}
