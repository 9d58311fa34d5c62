/*
 * Each method asks NetPageService, reached through the inherited service(), for one request and
 * hands the resulting observable to FdBasePresenter.request. That method subscribes on the default
 * schedulers, keeps the subscription for detachView, and passes the answer's data or error to the
 * listener. No method keeps state of its own, so calls are independent and several may run at
 * once; detachView ends all of them together.
 */
package com.prirevik.fd.presenter;

import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.OrderParams;

import java.util.List;

import javax.inject.Inject;

/**
 * The checkout, payment, address and cart requests (see NetPageService for the endpoints). Each
 * answer's data reaches the listener: CheckoutPageInfo, CheckoutMethodBean, ResultBean,
 * OrderDetailBean, PaymentPageInfo, PaymentinfoData, AddressResultBean, RegionListBean, CartGoodsData.
 */
public class FdNetPresenter extends FdBasePresenter {

    /**
     * The empty injectable constructor lets a javax.inject injector build instances; each instance
     * tracks only its own requests.
     */
    @Inject
    public FdNetPresenter() {
    }

    /**
     * isBuyNow is sent as 1 or 0, the same encoding updateCheckoutMethod and createOrder use, so
     * one checkout should pass one value to all three calls.
     */
    public void getCheckoutPageInfoWithFreeGift(List<Integer> recIds, String freeGiftId, String couponCode,
                                                OnRrefreshListener listener, boolean isBuyNow) {
        request(service().getCheckoutPageInfo(recIds, freeGiftId, couponCode, isBuyNow ? 1 : 0), listener);
    }

    /** A null payId asks for the methods of the address; otherwise for those of the payment. */
    public void updateCheckoutMethod(String addressId, String payId, List<Integer> recIds,
                                     OnRrefreshListener listener, boolean isBuyNow) {
        request(service().updateCheckoutMethod(addressId, payId, recIds, isBuyNow ? 1 : 0), listener);
    }

    public void createOrder(OrderParams params, OnRrefreshListener listener, boolean isBuyNow) {
        request(service().createOrder(params, isBuyNow ? 1 : 0), listener);
    }

    public void getOrderDetail(String orderSn, OnRrefreshListener listener) {
        request(service().getOrderDetail(orderSn), listener);
    }

    public void getPaymentPageInfo(String type, String orderSn, OnRrefreshListener listener) {
        request(service().getPaymentPageInfo(type, orderSn), listener);
    }

    public void creditCardVerify(String orderSn, String from, String cardNo, String expiryMonth, int expiryYear,
                                 String cvv, OnRrefreshListener listener) {
        request(service().creditCardVerify(orderSn, from, cardNo, expiryMonth, expiryYear, cvv), listener);
    }

    public void sengCodSms(String orderSn, String phone, String code, OnRrefreshListener listener) {
        request(service().sendCodSms(orderSn, phone, code), listener);
    }

    public void codPalVerify(String orderSn, String code, String secret, String totalAmount, OnRrefreshListener listener) {
        request(service().codPayVerify(orderSn, code, secret, totalAmount), listener);
    }

    public void addAddressByRegist(AddAddrBean bean, OnRrefreshListener listener) {
        request(service().addAddressByRegist(bean), listener);
    }

    public void addAddr(AddAddrBean bean, OnRrefreshListener listener) {
        request(service().addAddr(bean), listener);
    }

    /**
     * The address id is read from the bean and sent beside it, so the bean must carry the id of
     * the address to change; a null bean throws before any request starts.
     */
    public void updateAddr(AddAddrBean bean, OnRrefreshListener listener) {
        request(service().updateAddr(bean.getAddress_id(), bean), listener);
    }

    public void delAddr(int addressId, OnRrefreshListener listener) {
        request(service().delAddr(addressId), listener);
    }

    /**
     * isCity is sent as 1 or 0 together with the parent region id.
     */
    public void getChildRegionListByRegionId(int regionId, OnRrefreshListener listener, boolean isCity) {
        request(service().getChildRegionList(regionId, isCity ? 1 : 0), listener);
    }

    public void getCartInfo(OnRrefreshListener listener) {
        request(service().getCartInfoV3(), listener);
    }

    public void deleteCartGoods(List<Integer> recIds, OnRrefreshListener listener) {
        request(service().deleteCartV3(recIds), listener);
    }
}
