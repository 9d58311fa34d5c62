/*
 * Holds the checkout screen's working state (current address and payment ids, sorted shipments,
 * order parameters and a shared price summary) and keeps it in step with server replies.
 * loadPageData fetches the page, and parseCheckoutPageData fills the summary, shipments, payments
 * and a CheckoutPageData snapshot before handing it to the callback. changeAddressMethod and
 * changePayMethod re-query the valid methods through changeMethod. The toggles for points,
 * balance, insurance, coupon and shipping write into mOrderParams and the summary, recalculate it
 * and push it to the view. doPay copies the current ids into the order parameters, creates the
 * order, then records analytics. takeView must run before any call that refreshes the view,
 * because mView is used without a null check.
 */
package com.prirevik.fd.module.checkout;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.api.ApiTransformer;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.CheckoutMethodBean;
import com.prirevik.fd.bean.model.CheckoutPageInfo;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.bean.model.OrderParams;
import com.prirevik.fd.bean.model.ResultBean;
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean;
import com.prirevik.fd.bean.model.UserCoupons;
import com.prirevik.fd.bean.model.ValidPaymentsBean;
import com.prirevik.fd.bean.model.ValidShipmentsBean;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.bean.type.ShipMethodType;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.bean.wrapper.ValidPaymentWrapper;
import com.prirevik.fd.di.ActivityScoped;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScoped
public class CheckoutTaskRepository implements CheckoutTaskDataSource {
    private static final String TAG = "CheckoutPresenter::";
    @Inject
    OrderParams mOrderParams;
    /**
     * Dagger's Lazy hands back the same SummaryInfo on every get(), so all the repeated get()
     * calls below mutate one shared summary that the view also receives.
     */
    @Inject
    Lazy<SummaryInfo> mLazySummaryInfo;
    /**
     * Exchange rate taken from the page info and passed to SummaryInfo.initSummary; it is not read
     * anywhere else here.
     */
    private double mExchangeRate;
    /**
     * Rec ids of the goods in the order, rebuilt on each page load and sent with every
     * updateCheckoutMethod request; null until a page has been parsed.
     */
    private List<Integer> mRec_Ids;
    /**
     * Address and payment ids chosen on screen; they reach mOrderParams only when doPay copies
     * them in.
     */
    private int mCurAddressId;
    private int mCurPayId;
    /**
     * Price of the first (default) sorted shipment in exchanged currency and in USD; sortShipments
     * resets both to 0 before choosing.
     */
    private float mCurShipExchangeValue;
    private float mCurShipExchangeValueUsd;
    /**
     * Shipments in display order; index 0 is always the preselected one and its sm_id is written
     * into mOrderParams.
     */
    private List<ValidShipmentsBean> mValidShipmentsBeanList;
    private List<UserCouponWrapper> mUserCouponWrapperList;
    private CheckoutPageData mCurrentPageData;
    FdNetPresenter mNetPresenter;
    CheckoutTaskDataSource.View mView;
    /**
     * Points multiple from the page info, passed to every SummaryInfo.calculate call together with
     * the two flags below.
     */
    private int mPointsMultiple;
    /**
     * Mirror the 1/0 values sent in mOrderParams so that every recalculation uses the same points
     * and balance choices.
     */
    private boolean isUsePoints;
    private boolean isUseBalance;

    /**
     * Dagger injects the annotated fields only after this constructor returns, so the constructor
     * must not touch mOrderParams or mLazySummaryInfo.
     */
    @Inject
    public CheckoutTaskRepository(FdNetPresenter netPresenter) {
        mUserCouponWrapperList = new ArrayList<>();
        mNetPresenter = netPresenter;
        mValidShipmentsBeanList = new ArrayList<>();

    }

    @Override
    public void takeView(View view) {
        mView = view;
    }

    @Override
    public void updateCouponCode(String couponCode, int currentCouponIndex, float couponsPrice, float exchangeCouponsPrice, boolean bNoRefreshSummary) {
        mLazySummaryInfo.get().setBonusUsd(couponsPrice);
        mLazySummaryInfo.get().setBonus(exchangeCouponsPrice);
        mLazySummaryInfo.get().setCurrentCouponIndex(currentCouponIndex);
        mOrderParams.setCoupon_code(couponCode);

        if (!bNoRefreshSummary) {
            refreshSummaryWhenConpouChange();
        }

    }

    @Override
    public void setCouponCode(String couponCode) {
        if (mOrderParams != null) {
            mOrderParams.setCoupon_code(couponCode);
        }
    }

    @Override
    public void updateShipSmid(int shipSmId, float exchangeValue, float orignalValue) {
        mOrderParams.setShipping_method_id(shipSmId);
        refreshSummaryWhenShipChange(exchangeValue, orignalValue);
    }

    @Override
    public void loadPageData(List<Integer> rec_Ids, String couponCode, String userEmail, LoadTasksCallback callback, boolean isRefresh) {
        mNetPresenter.getCheckoutPageInfoWithFreeGift(rec_Ids, couponCode, userEmail, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object params) {
                if (params instanceof CheckoutPageInfo) {
                    L.v(TAG + " getCheckoutPageInfo Sucess");
                    parseCheckoutPageData((CheckoutPageInfo) params);
                    callback.onTasksLoaded(mCurrentPageData);
                }
            }

            @Override
            public void onError(int error_code, String string) {
                callback.onDataNotAvailable(error_code, string);
            }
        }, isRefresh);
    }

    @Override
    public void changeAddressMethod(int addressId, GetTasksCallback callback, boolean isAddressChange) {
        mCurAddressId = addressId;
        changeMethod(null, callback, isAddressChange);
    }

    @Override
    public void changePayMethod(int payId, GetTasksCallback callback, boolean bIsPayMethod) {

        mCurPayId = payId;
        //当选择货到付款时,IS Use Insurance置为false
        if (CommonUtil.getPaymethod(mCurPayId).getPayType() == PayType.COD) {
            mOrderParams.setUse_insurance_fee(0);
            mLazySummaryInfo.get().setUseInsurance(false);
            mLazySummaryInfo.get().calculate(isUsePoints, mPointsMultiple,isUseBalance);
            mView.onRefreshSummaryInfo(mLazySummaryInfo.get());
        }
        // A non-null id string tells changeMethod to keep the current payment list and refresh
        // only the shipments.
        changeMethod("" + mCurPayId, callback, bIsPayMethod);
    }

    @Override
    public void doSofortPay(String orderId, ThirdWebPayInfoCallback callback) {
        KApi.Companion.getInstance().getNetPageService()
                .getSofortPayInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), orderId)
                .compose(ApiTransformer.defaultSchedulers())
                .subscribe(new MyObserver<BaseResponse<ThirdWebPayInfoBean>>() {
                    @Override
                    public void onNext1(BaseResponse<ThirdWebPayInfoBean> response) {
                        if(response.getData() != null){
                            callback.onSuccess(response.getData().getUrl());
                        }
                    }

                    @Override
                    public void onError1(int code, String message) {
                        callback.onFail(code,message);
                    }
                });
    }

    @Override
    public void doP24Pay(String orderId,  ThirdWebPayInfoCallback callback) {
        KApi.Companion.getInstance().getNetPageService()
                .getP24PayInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), "oceanPay#p24", orderId)
                .compose(ApiTransformer.defaultSchedulers())
                .subscribe(new MyObserver<BaseResponse<ThirdWebPayInfoBean>>() {
                    @Override
                    public void onNext1(BaseResponse<ThirdWebPayInfoBean> response) {
                        if(response.getData() != null){
                            callback.onSuccess(response.getData().getUrl());
                        }
                    }

                    @Override
                    public void onError1(int code, String message) {
                        callback.onFail(code,message);
                    }
                });
    }

    @Override
    public void doYandexPay(String orderId, ThirdWebPayInfoCallback callback) {
        KApi.Companion.getInstance().getNetPageService()
                .getYandexPayInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), orderId, "adyen#yandex_money")
                .compose(ApiTransformer.defaultSchedulers())
                .subscribe(new MyObserver<BaseResponse<ThirdWebPayInfoBean>>() {
                    @Override
                    public void onNext1(BaseResponse<ThirdWebPayInfoBean> response) {
                        if(response.getData() != null){
                            callback.onSuccess(response.getData().getUrl());
                        }
                    }

                    @Override
                    public void onError1(int code, String message) {
                        callback.onFail(code,message);
                    }
                });
    }


    @Override
    public void usePoints(boolean bUsePoints) {
        isUsePoints = bUsePoints;
        mOrderParams.setUse_points(bUsePoints ? 1 : 0);
        mLazySummaryInfo.get().calculate(isUsePoints, mPointsMultiple,isUseBalance);
        mView.onRefreshSummaryInfo(mLazySummaryInfo.get());
    }

    @Override
    public void useBalance(boolean bUseBalance) {
        isUseBalance = bUseBalance;
        mOrderParams.setUseBalance(bUseBalance ? 1 : 0);
        mLazySummaryInfo.get().calculate(isUsePoints, mPointsMultiple,isUseBalance);
        mView.onRefreshSummaryInfo(mLazySummaryInfo.get());
    }

    @Override
    public void useShippingInsurance(boolean bUseInsurance) {
        mOrderParams.setUse_insurance_fee(bUseInsurance ? 1 : 0);
        mLazySummaryInfo.get().setUseInsurance(bUseInsurance);
        mLazySummaryInfo.get().calculate(isUsePoints, mPointsMultiple,isUseBalance);
        mView.onRefreshSummaryInfo(mLazySummaryInfo.get());
    }

    @Override
    public void getCouponsInfo(CouponInfoCallback callback) {
        KApi.Companion.getInstance().getNetPageService()
                .getCouponsInfo(LanguageManager.get().getSelectedLanguageValueForWeb())
                .compose(ApiTransformer.defaultSchedulers())
                .subscribe(new MyObserver<BaseResponse<UserCoupons>>() {
                    @Override
                    public void onNext1(BaseResponse<UserCoupons> response) {
                        List<UserCouponWrapper> list = new ArrayList<>();
                        UserCoupons info = response.getData();
                        list.add(new UserCouponWrapper(null, true));
                        for (int i = 0; i < info.getUser_coupons().size(); i++) {
                            UserCouponWrapper userCouponWrapper = new UserCouponWrapper(info.getUser_coupons().get(i));
                            userCouponWrapper.refresh(0, 0, 0);
                            list.add(userCouponWrapper);
                        }
                        mUserCouponWrapperList.addAll(list);
                        callback.onSucess(list);
                    }

                    @Override
                    public void onError1(int code, String message) {
                        callback.onFail(code,message);
                    }
                });
    }

    /**
     * do pay action
     */
    @Override
    public void doPay(CreateOrderCallback callback, boolean isCreateOrder) {
        mOrderParams.setShipping_address_id(mCurAddressId);
        mOrderParams.setPayment_method_id(mCurPayId);
        L.v(TAG + " doPay:" + mOrderParams.toString());
        mNetPresenter.createOrder(mOrderParams, new FdBasePresenter.OnRrefreshListener() {

            @Override
            public void onRrefresh(Object params) {
                if (params instanceof ResultBean) {
                    ResultBean bean = (ResultBean) params;
                    // The payment id is read back from the order parameters, which now equals
                    // mCurPayId.
                    callback.onCreateOrderSucess(mOrderParams.getPayment_method_id(), bean);
                } else {
                    // Any success result that is not a ResultBean is reported as error -1 with the
                    // retry text.
                    callback.onDataNotAvailable(-1, FDApplication.getInstance().getString(R.string.home_refresh_retry));
                }
            }

            @Override
            public void onError(int error_code, String string) {
                callback.onDataNotAvailable(error_code, string);
            }
        }, isCreateOrder);
        // Analytics are recorded as soon as createOrder returns, whatever the outcome of the
        // order.
        sendAnalytics();
    }

    @Override
    public void noAddrDoPay() {
        sendAnalytics();
    }

    /**
     * Records one event for the payment type, one for the shipping type, and one each for points,
     * a missing address, balance and insurance, all read from the order parameters.
     */
    private void sendAnalytics() {
        //检测支付方式-上报
        switch (CommonUtil.getPaymethod(mCurPayId).getPayType()) {
            case CREDIT:
                CheckoutEventUtil.recordEvent_checkout_pay_card();
                break;
            case PAYPAL:
                CheckoutEventUtil.recordEvent_checkout_pay_paypal();
                break;
            case COD:
                CheckoutEventUtil.recordEvent_checkout_pay_cod();
                break;
            case SOFORT:
                CheckoutEventUtil.recordEvent_checkout_pay_sofort();
                break;
            case P24:
                CheckoutEventUtil.recordEvent_checkout_pay_p24();
                break;
            // MERCADOPAGE records nothing, while any type not listed records the no-payment event.
            case MERCADOPAGE:
                break;
            default:
                CheckoutEventUtil.recordEvent_checkout_verify_no_payment();
                break;
        }

        //检测物流
        int smId = 0;
        // smId stays 0 unless shipments exist and either the first one has a non-zero USD price or
        // a different method was chosen. Example: first entry priced 0 USD with sm_id 3 and
        // selection 3 gives 0, while selection 7 gives 7.
        if (mValidShipmentsBeanList != null && mValidShipmentsBeanList.size() > 0) {
            if (mValidShipmentsBeanList.get(0).getShipping_orig_USD() != 0 || mValidShipmentsBeanList.get(0).getSm_id() != mOrderParams.getShipping_method_id()) {
                smId = mOrderParams.getShipping_method_id();
            }
        }
        // Types not listed here record no shipping event.
        switch (CommonUtil.getShipMethodType(smId)) {
            case SHIPPING_FREE:
                CheckoutEventUtil.recordEvent_checkout_shipping_free();
                break;
            case SHIPPING_STANDARD:
                CheckoutEventUtil.recordEvent_checkout_shipping_standard();
                break;
            case SHIPPING_EXPRESS:
                CheckoutEventUtil.recordEvent_checkout_shipping_express();
                break;
            case SHIPING_COD:
                CheckoutEventUtil.recordEvent_checkout_shipping_cod();
                break;
        }


        // 检测积分---上报
        int isUsePoints = mOrderParams.getUse_points();
        // Reads the value stored in the order parameters; this local name hides the isUsePoints
        // field.
        if (isUsePoints == 1) {
            CheckoutEventUtil.recordEvent_checkout_use_points();
        }

        // 检测Address---上报
        int addressId = mOrderParams.getShipping_address_id();
        // Any id of 0 or below counts as no address.
        if (addressId <= 0) {
            CheckoutEventUtil.recordEvent_checkout_verify_no_address();
        }

        // 检测可用余额---上报
        int useBalance = mOrderParams.getUseBalance();
        if (useBalance == 1) {
            CheckoutEventUtil.recordEvent_checkout_use_balance();
        }

        // 检测是否使用Insurance---上报
        boolean isUseInsurance = mOrderParams.getUse_insurance_fee() == 1;
        if (isUseInsurance) {
            AnalyticsAssistUtil.logEvent("checkout_use_insure");
        }
    }

    /**
     * 更新配送地址或者支付方式
     *
     * @param curPayId
     * @param callback
     */
    private void changeMethod(String curPayId, GetTasksCallback callback, boolean isAddressChange) {
        // Sends the address id as a string, the pay id (null for an address change) and mRec_Ids,
        // so loadPageData must have run first. The payment list is rebuilt only when curPayId is
        // null, while shipments are always re-sorted and the summary redrawn. onTasksLoaded is
        // called even when the reply is not a CheckoutMethodBean.
        mNetPresenter.updateCheckoutMethod(mCurAddressId + "", curPayId, mRec_Ids,
                new FdBasePresenter.OnRrefreshListener() {
                    @Override
                    public void onRrefresh(Object params) {
                        L.v(TAG + "   changeAddressMethod sucess");
                        if (params instanceof CheckoutMethodBean) {
                            CheckoutMethodBean checkoutMethodBean = (CheckoutMethodBean) params;
                            if (curPayId == null) {   //是否更换支付方式
                                initPayMethod(checkoutMethodBean.getValidPayments());
                            }
                            initShipMethod(checkoutMethodBean.getValidShipments());
                        }
                        callback.onTasksLoaded();
                    }

                    @Override
                    public void onError(int error_code, String string) {
                        L.v(TAG + "   changeAddressMethod failed");
                        callback.onDataNotAvailable();
                    }
                }, isAddressChange);
    }

    /**
     * Orders shipments as the free one (USD price 0) first, then the one with sm_id 5, then the
     * rest in server order. If several entries fit either rule, only the last is kept. Example:
     * [A(3 USD,id 2), B(0 USD,id 1), C(4 USD,id 5), D(6 USD,id 7)] becomes [B, C, A, D].
     */
    private void sortShipments(List<ValidShipmentsBean> validShipments) {
        mValidShipmentsBeanList.clear();
        mCurShipExchangeValue = 0f;
        mCurShipExchangeValueUsd = 0f;

        if (validShipments != null) {
            ValidShipmentsBean bean = null;
            ValidShipmentsBean bean2 = null;

            for (int i = 0; i < validShipments.size(); i++) {
                if (validShipments.get(i).getShipping_orig_USD() == 0f) {
                    bean2 = validShipments.get(i);
                } else if (validShipments.get(i).getSm_id() == 5) {
                    bean = validShipments.get(i);
                } else {
                    mValidShipmentsBeanList.add(validShipments.get(i));
                }
            }

            if (bean != null) {
                // bean goes in at 0 first and bean2 is then pushed in front of it, giving the
                // order free, sm_id 5, others.
                mValidShipmentsBeanList.add(0, bean);
            }
            if (bean2 != null) {
                mValidShipmentsBeanList.add(0, bean2);
            }
            // The first entry becomes the default shipment: its prices are kept for the summary
            // and its sm_id goes into the order parameters. A null or empty input leaves both
            // prices at 0.
            if (mValidShipmentsBeanList.size() > 0) {
                mCurShipExchangeValue = mValidShipmentsBeanList.get(0).getShipping_orig();
                mCurShipExchangeValueUsd = mValidShipmentsBeanList.get(0).getShipping_orig_USD();
                mOrderParams.setShipping_method_id(mValidShipmentsBeanList.get(0).getSm_id());
            }
        }
        // The view is told to select index 0 even when the list is empty.
        mView.onRefreshShipmethod(mValidShipmentsBeanList, 0);
    }

    /**
     * The summary keeps both the exchanged and the USD shipping price, then recalculates and
     * redraws.
     */
    private void refreshSummaryWhenShipChange(float exchangeValue, float originValue) {
        mLazySummaryInfo.get().setShipping_price(exchangeValue);
        mLazySummaryInfo.get().setShippingPriceUsd(originValue);
        mLazySummaryInfo.get().calculate(isUsePoints, mPointsMultiple,isUseBalance);
        mView.onRefreshSummaryInfo(mLazySummaryInfo.get());
    }


    /**
     * The coupon amounts were already stored by updateCouponCode, so only a recalculation and
     * redraw are needed.
     */
    private void refreshSummaryWhenConpouChange() {
        mLazySummaryInfo.get().calculate(isUsePoints,mPointsMultiple,isUseBalance);
        mView.onRefreshSummaryInfo(mLazySummaryInfo.get());
    }

    /**
     * 初始化当前的商品的RecId
     *
     * @param infoList
     */
    private void initRecIds(List<OrderGoodsInfo> infoList) {
        // The list instance is reused and cleared, so ids from an earlier load do not remain.
        if (mRec_Ids == null) {
            mRec_Ids = new ArrayList<>();
        }
        mRec_Ids.clear();
        for (OrderGoodsInfo info : infoList) {
            mRec_Ids.add(info.getRec_id());
        }
        mOrderParams.setRec_ids(mRec_Ids);
    }

    /**
     * 初始化支付方式
     *
     * @param validPayments
     */
    private void initPayMethod(List<ValidPaymentsBean> validPayments) {
        int index = 0;
        if (validPayments != null && validPayments.size() > 0) {
            List<ValidPaymentWrapper> list = new ArrayList<>();
            int selectedIndex = 0;
            for (int i = 0; i < validPayments.size(); i++) {
                ValidPaymentWrapper wrapper = new ValidPaymentWrapper(validPayments.get(i));
                if (validPayments.get(i).getPayment_id() == CommonUtil.PAY_ID_CREDIT) {
                    selectedIndex = i;
                }
                if (CommonUtil.isCodPayMethod(validPayments.get(i).getPayment_id())) {
                    if (mLazySummaryInfo.get().isCodPayValid() == false) {
                        wrapper.setEnable(false);
                    }
                    list.add(0, wrapper);
                } else {
                    list.add(wrapper);
                }

            }

            //判断当前支付方式是否可选
            index = selectedIndex;
            for (int i = 0; i < list.size(); i++) {
                ValidPaymentWrapper wrapper = list.get(i);
                // Entries without a payment bean cannot be selected and are skipped.
                if (wrapper.getPaymentsBean() == null) {
                    continue;
                }
                boolean isThisPayValuable = true;
                if (CommonUtil.isCodPayMethod(wrapper.getPaymentsBean().getPayment_id())) {
                    isThisPayValuable = mLazySummaryInfo.get().isCodPayValid();
                } else {
                    isThisPayValuable = wrapper.getPaymentsBean().getPayment_id() == CommonUtil.PAY_ID_CREDIT;
                }
                if (isThisPayValuable) {
                    index = i;
                    break;
                }
            }

            // The selected payment becomes the current one that doPay will send.
            mCurPayId = list.get(index).getPaymentsBean().getPayment_id();
            mView.onRefreshPaymethod(list, index);
        }
    }

    /**
     * Sorting sets the default shipment prices, which the summary then takes over.
     */
    private void initShipMethod(List<ValidShipmentsBean> validShipments) {
        sortShipments(validShipments);
        refreshSummaryWhenShipChange(mCurShipExchangeValue, mCurShipExchangeValueUsd);
    }

    /**
     * 解析返回的结构体
     *
     * @param checkoutPageInfo
     */
    private void parseCheckoutPageData(CheckoutPageInfo checkoutPageInfo) {
        // Builds a new snapshot on every load. Without a default address, mCurAddressId keeps its
        // earlier value and the page shows no address.
        mCurrentPageData = new CheckoutPageData();
        if (checkoutPageInfo.getDefaultShippingAddress() != null) {
            mCurAddressId = checkoutPageInfo.getDefaultShippingAddress().getAddress_id();
            mCurrentPageData.setShowDeaultAddress(true);
            mCurrentPageData.setUserName(checkoutPageInfo.getDefaultShippingAddress().getConsignee());
            // Street and building are joined with a single space.
            mCurrentPageData.setAddress(checkoutPageInfo.getDefaultShippingAddress().getAddress() + " " + checkoutPageInfo.getDefaultShippingAddress().getSign_building());
            mCurrentPageData.setAddressId(mCurAddressId);
            mCurrentPageData.setTel(checkoutPageInfo.getDefaultShippingAddress().getTel());
            String countryInfo = CommonUtil.getCountryInfo(
                    checkoutPageInfo.getDefaultShippingAddress().getCountry_text(),
                    checkoutPageInfo.getDefaultShippingAddress().getProvince_text(),
                    checkoutPageInfo.getDefaultShippingAddress().getCity_text(),
                    checkoutPageInfo.getDefaultShippingAddress().getZipcode());
            mCurrentPageData.setCountryInfo(countryInfo);//设置国家信息
            mCurrentPageData.setCountryText(checkoutPageInfo.getDefaultShippingAddress().getCountry_text());
            mCurrentPageData.setCountryId(checkoutPageInfo.getDefaultShippingAddress().getCountry());
        }
        //积分倍率
        mPointsMultiple = checkoutPageInfo.getPointsMultiple();

        //当前的汇率
        mExchangeRate = checkoutPageInfo.getExchange_rate();

        //初始化商品的rec_id
        initRecIds(checkoutPageInfo.getOrderInfo().getOrderGoodsList());

        //支持的物流方式
        sortShipments(checkoutPageInfo.getValidShipments());

        // The summary is filled and calculated before initPayMethod runs, because that method
        // reads isCodPayValid from it. sortShipments has already set the shipping prices used
        // here.
        mLazySummaryInfo.get().setPoints_usd(checkoutPageInfo.getOrderInfo().getPoints_money_USD());
        mLazySummaryInfo.get().setShipping_price(mCurShipExchangeValue);
        mLazySummaryInfo.get().setShippingPriceUsd(mCurShipExchangeValueUsd);
        // A wallet amount that cannot be parsed counts as 0.
        mLazySummaryInfo.get().setBalanceAmount(StringExtensionsKt.parse2Float(checkoutPageInfo.getWalletAmount(), 0f));
        mLazySummaryInfo.get().initSummary(checkoutPageInfo.getOrderInfo().getOrderGoodsList(), mExchangeRate);
        mLazySummaryInfo.get().calculate(isUsePoints, mPointsMultiple,isUseBalance);
        mLazySummaryInfo.get().setInsure_fee(checkoutPageInfo.getInsure_fee());
        mLazySummaryInfo.get().setInsure_fee_usd(checkoutPageInfo.getInsure_fee_usd());

        //支付方式
        initPayMethod(checkoutPageInfo.getValidPayments());

        //商品数量
        String sum = String.format(Locale.US
                , CommonUtil.getString(R.string.app_checkout_summary_items)
                , checkoutPageInfo.getOrderInfo().getTotalGoods() + "");

        mCurrentPageData.setPoints(checkoutPageInfo.getOrderInfo().getPoints());
        mCurrentPageData.setGoodsCount(sum);
        mCurrentPageData.setOrderGoodsInfoList(checkoutPageInfo.getOrderInfo().getOrderGoodsList());
        mCurrentPageData.setCouponFee(checkoutPageInfo.getOrderInfo().getCouponFee());
        mCurrentPageData.setCouponFeeUsd(checkoutPageInfo.getOrderInfo().getCouponFeeUSD());
        mCurrentPageData.setPointsMultiple(checkoutPageInfo.getPointsMultiple());
        mCurrentPageData.setGetPoints(checkoutPageInfo.getGetPoints());
        mCurrentPageData.setPointSwitch(checkoutPageInfo.isPointSwitch());
        mCurrentPageData.setWalletAmount(checkoutPageInfo.getWalletAmount());
        mCurrentPageData.setWalletSwitch(checkoutPageInfo.isWalletSwitch());
        // The coupon amounts from the order info are set last, and a final calculation and redraw
        // include them.
        mLazySummaryInfo.get().setBonus(checkoutPageInfo.getOrderInfo().getCouponFee());
        mLazySummaryInfo.get().setBonusUsd(checkoutPageInfo.getOrderInfo().getCouponFeeUSD());
        mLazySummaryInfo.get().calculate(isUsePoints, mPointsMultiple,isUseBalance);
        mView.onRefreshSummaryInfo(mLazySummaryInfo.get());
    }

    /**
     * Plain snapshot of the checkout page, built by parseCheckoutPageData and passed to the
     * loadPageData callback.
     */
    public static class CheckoutPageData {
        boolean isShowDeaultAddress;
        String mUserName;
        int mAddressId;
        String mAddress;
        String mCountryInfo;
        String countryText;
        String countryId;
        String tel;
        String mGoodsCount;
        int mPoints;
        List<OrderGoodsInfo> orderGoodsInfoList;
        private float couponFee;
        private float couponFeeUsd;
        private int pointsMultiple;
        private String getPoints;
        private boolean pointSwitch;
        private String walletAmount;
        private boolean walletSwitch;

        public String getCountryText() {
            return countryText;
        }

        public void setCountryText(String countryText) {
            this.countryText = countryText;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getPoints() {
            return mPoints;
        }

        /**
         * Values of zero or below are stored as 0; for example -5 becomes 0.
         */
        public void setPoints(int points) {
            mPoints = points;
            if (mPoints <= 0) {
                mPoints = 0;
            }
        }

        public List<OrderGoodsInfo> getOrderGoodsInfoList() {
            return orderGoodsInfoList;
        }

        public void setOrderGoodsInfoList(List<OrderGoodsInfo> orderGoodsInfoList) {
            this.orderGoodsInfoList = orderGoodsInfoList;
        }

        public boolean isShowDeaultAddress() {
            return isShowDeaultAddress;
        }

        public void setShowDeaultAddress(boolean isShowDeaultAddress) {
            this.isShowDeaultAddress = isShowDeaultAddress;
        }

        public String getUserName() {
            return mUserName;
        }

        public void setUserName(String userName) {
            this.mUserName = userName;
        }

        public int getAddressId() {
            return mAddressId;
        }

        public void setAddressId(int addressId) {
            this.mAddressId = addressId;
        }

        public String getAddress() {
            return mAddress;
        }

        public void setAddress(String address) {
            this.mAddress = address;
        }

        public String getCountryInfo() {
            return mCountryInfo;
        }

        public void setCountryInfo(String countryInfo) {
            this.mCountryInfo = countryInfo;
        }

        public String getGoodsCount() {
            return mGoodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.mGoodsCount = goodsCount;
        }

        public float getCouponFee() {
            return couponFee;
        }

        public void setCouponFee(float couponFee) {
            this.couponFee = couponFee;
        }

        public float getCouponFeeUsd() {
            return couponFeeUsd;
        }

        public void setCouponFeeUsd(float couponFeeUsd) {
            this.couponFeeUsd = couponFeeUsd;
        }

        public int getPointsMultiple() {
            return pointsMultiple;
        }

        public void setPointsMultiple(int pointsMultiple) {
            this.pointsMultiple = pointsMultiple;
        }

        public String getGetPoints() {
            return getPoints;
        }

        public void setGetPoints(String getPoints) {
            this.getPoints = getPoints;
        }

        public boolean isPointSwitch() {
            return pointSwitch;
        }

        public void setPointSwitch(boolean pointSwitch) {
            this.pointSwitch = pointSwitch;
        }

        public String getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(String walletAmount) {
            this.walletAmount = walletAmount;
        }

        public boolean isWalletSwitch() {
            return walletSwitch;
        }

        public void setWalletSwitch(boolean walletSwitch) {
            this.walletSwitch = walletSwitch;
        }
    }

}
