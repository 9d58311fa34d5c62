/*
 * Sits between the checkout screen and the checkout data source. User actions arrive through the
 * Presenter methods and are forwarded to CheckoutTaskDataSource, and callback results become View
 * calls such as loading indicators, refreshes or starting a payment. The class also implements the
 * data source's own View interface and registers itself through takeView in the constructor, so
 * the repository can push shipping, payment, summary and coupon updates, which are relayed to the
 * screen unchanged. mView is set only by takeView and used without checks, so a screen must be
 * attached before any action or push arrives.
 */
package com.prirevik.fd.module.checkout;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.ResultBean;
import com.prirevik.fd.bean.model.ValidShipmentsBean;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.bean.wrapper.ValidPaymentWrapper;
import com.prirevik.fd.di.ActivityScoped;
import com.prirevik.fd.utils.CommonUtil;

import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class CheckoutPresenter implements CheckoutContract.Presenter, CheckoutTaskDataSource.View {
    CheckoutContract.View mView;
    /**
     * Last coupon list received, from either getCouponInfo's callback or a repository push.
     */
    private List<UserCouponWrapper> mUserCouponWrappers;
    CheckoutTaskDataSource mTaskRepository;

    @Inject
    public CheckoutPresenter(CheckoutTaskDataSource taskRepository) {
        mTaskRepository = taskRepository;
        // Registers this presenter as the repository's push target at construction, so repository
        // updates are relayed to whichever screen takeView last attached.
        mTaskRepository.takeView(this);
    }

    @Override
    public void takeView(CheckoutContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {

    }

    @Override
    public void refreshSurfacePage(List<Integer> cart_goods_id, String ls_ac_id, String address_id, boolean keepOther) {
        // Both callback paths below hide the indicator again, so the request ends with loading
        // removed as long as the repository answers.
        mView.showLoading();
        mTaskRepository.loadPageData(cart_goods_id, ls_ac_id, address_id, new CheckoutTaskDataSource.LoadTasksCallback() {
            @Override
            public void onTasksLoaded(CheckoutTaskRepository.CheckoutPageData checkoutPageData) {
                mView.onRefreshPage(checkoutPageData);
                mView.hideLoading();
            }

            @Override
            public void onDataNotAvailable(int errno, String error) {
                // Only errors 10051 and 10030 ask the screen to refresh the cart with the message;
                // any other code just hides loading.
                if (errno == 10051 || errno == 10030) {
                    mView.notifyCartRefresh(error);
                }
                mView.hideLoading();
            }
        }, keepOther);
    }

    @Override
    public void changeAddressMethod(int orderId, final boolean isSetmain) {
        mView.showLoading();
        mTaskRepository.changeAddressMethod(orderId, new CheckoutTaskDataSource.GetTasksCallback() {
            @Override
            public void onTasksLoaded() {
                mView.hideLoading();
                // The bonus animation plays only after a successful address change, once the
                // indicator is gone.
                mView.showBonusAnim();
            }

            @Override
            public void onDataNotAvailable() {
                mView.hideLoading();
            }
        }, isSetmain);
    }

    @Override
    public void changePayMethod(int pay_id, final boolean isCOD) {
        mView.showLoading();
        // The insurance option is settled from the local pay method type before the server call.
        // Non-COD types show the switch. COD hides it, unchecks it and tells the repository to
        // stop using insurance, so the switch and the repository flag agree even if the request
        // below fails.
        if (CommonUtil.getPaymethod(pay_id).getPayType() != PayType.COD) {
            // online pay
            mView.useInsuranceSwitchLayoutShow(true);
        } else {
            // cod pay
            mView.useInsuranceSwitchLayoutShow(false);
            mView.insuranceSwitchSetUnChecked();
            useShippingInsurance(false);
        }
        mTaskRepository.changePayMethod(pay_id, new CheckoutTaskDataSource.GetTasksCallback() {
            @Override
            public void onTasksLoaded() {
                mView.hideLoading();
            }

            @Override
            public void onDataNotAvailable() {
                mView.hideLoading();
            }
        }, isCOD);
    }

    @Override
    public void doSofortPay(final String orderSn) {
        mView.showLoading();
        mTaskRepository.doSofortPay(orderSn, new CheckoutTaskDataSource.ThirdWebPayInfoCallback() {
            @Override
            public void onSuccess(String url) {
                mView.goWebSofortPay(url, orderSn);
                mView.hideLoading();
            }

            @Override
            public void onFail(int errno, String errmsg) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void doP24Pay(final String orderSn) {
        mView.showLoading();
        mTaskRepository.doP24Pay(orderSn, new CheckoutTaskDataSource.ThirdWebPayInfoCallback() {
            @Override
            public void onSuccess(String url) {
                mView.hideLoading();
                mView.goP24Pay(url, orderSn);
            }

            @Override
            public void onFail(int errno, String errmsg) {
                mView.hideLoading();
                CommonUtil.ToastS(errmsg);
            }
        });
    }

    @Override
    public void usePoints(boolean usePoint) {
        // The points, balance and insurance toggles take no callback and show no loading; they
        // only hand the flag to the repository.
        mTaskRepository.usePoints(usePoint);
    }

    @Override
    public void useBalance(boolean useBalance) {
        mTaskRepository.useBalance(useBalance);
    }

    @Override
    public void useShippingInsurance(boolean useIns) {
        mTaskRepository.useShippingInsurance(useIns);
    }

    @Override
    public void getCouponInfo() {
        L.d("checkout", "getCouponInfo() ----------- ");
        mTaskRepository.getCouponsInfo(new CheckoutTaskDataSource.CouponInfoCallback() {
            @Override
            public void onSucess(List<UserCouponWrapper> userCouponWrappers) {
                mUserCouponWrappers = userCouponWrappers;
                mView.refreshCouponInfo(mUserCouponWrappers);
            }

            @Override
            public void onFail(int errno, String errmsg) {

            }
        });
    }

    @Override
    public void refreshCouponsInfo(List<UserCouponWrapper> userCouponWrappers) {
        mUserCouponWrappers = userCouponWrappers;
        mView.refreshCouponInfo(userCouponWrappers);
    }

    @Override
    public void doContinue(boolean isFS) {
        mView.showLoading();
        mTaskRepository.doPay(new CheckoutTaskDataSource.CreateOrderCallback() {
            @Override
            public void onCreateOrderSucess(int pay_type, ResultBean resultBean) {
                // The returned pay_type is mapped to a Paymethod through CommonUtil.getPaymethod,
                // and the screen starts payment with the order result before the indicator is
                // hidden.
                mView.go2pay(CommonUtil.getPaymethod(pay_type), resultBean);
                mView.hideLoading();
            }

            @Override
            public void onDataNotAvailable(int errno, String errmsg) {
                // Two independent checks. 10082 reports expired goods, and any other code shows
                // the generic error toast. 10051 also asks for a cart refresh. For example, errno
                // 10051 gives the error toast and then notifyCartRefresh, while 10082 gives only
                // onGoodsExpired.
                if (errno == 10082) {
                    mView.onGoodsExpired();
                } else {
                    mView.showErrorToast();
                }
                if (errno == 10051) {
                    mView.notifyCartRefresh(errmsg);
                }
                mView.hideLoading();
            }
        }, isFS);
    }

    @Override
    public void noAddrDoContinue() {
        // No loading indicator and no callback; what follows is left to the repository.
        mTaskRepository.noAddrDoPay();
    }

    @Override
    public void updateCouponCode(String new_coupon_code, int shipCurrentId, float g_total_weight, float ins_fee, boolean isInsurance) {
        mTaskRepository.updateCouponCode(new_coupon_code, shipCurrentId, g_total_weight, ins_fee, isInsurance);
    }

    @Override
    public void setCouponCode(String couponCode) {
        mTaskRepository.setCouponCode(couponCode);
    }

    @Override
    public void updateShipSmid(int shipCurrentId, float g_total_weight, float ins_fee) {
        mTaskRepository.updateShipSmid(shipCurrentId, g_total_weight, ins_fee);
    }

    @Override
    public void onRefreshPaymethod(List<ValidPaymentWrapper> validPaymentWrapperList, int pay_index) {
        mView.onRefreshPaymethod(validPaymentWrapperList, pay_index);
    }

    @Override
    public void onRefreshShipmethod(List<ValidShipmentsBean> shipmentsBeans, int ship_index) {
        mView.onRefreshShipmethod(shipmentsBeans, ship_index);
    }

    @Override
    public void onRefreshSummaryInfo(SummaryInfo summaryInfo) {
        mView.onRefreshSummaryInfo(summaryInfo);
    }

    @Override
    public void getYandexPayInfo(final String orderSn) {
        mView.showLoading();
        mTaskRepository.doYandexPay(orderSn, new CheckoutTaskDataSource.ThirdWebPayInfoCallback() {
            @Override
            public void onSuccess(String url) {
                mView.hideLoading();
                mView.goYandexPay(url, orderSn);
            }

            @Override
            public void onFail(int errno, String errmsg) {
                mView.hideLoading();
                CommonUtil.ToastS(errmsg);
            }
        });
    }
}
