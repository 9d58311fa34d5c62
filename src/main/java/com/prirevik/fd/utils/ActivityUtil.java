package com.prirevik.fd.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.prirevik.fd.bean.model.AddAddrBean;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.bean.model.PaymentInfo;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.utils.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's screens with the extras each reads. Screens are started by class name, so
 * this class does not depend on them. Where the app has no screen for a target, the shop's site
 * page opens in the web screen ({@link WebActivity}).
 * <p>
 * Extras of the screens written from these calls (the screens read them under these keys):
 * <ul>
 * <li>MainActivity: {@code select_tab} (0 home, 1 category, 2 cart, 3 account);</li>
 * <li>AddressAddAty: {@code address_bean} (AddAddrBean, null for a new address),
 * {@code is_from_checkout}, {@code is_jump_from_buy_now}, {@code is_first_address},
 * {@code bonus}, {@code get_points}, {@code extra_bundle_0} guest e-mail,
 * {@code extra_bundle_1} birthday, {@code rec_ids} (go on to checkout with these cart lines);</li>
 * <li>AddressEditAty: {@code address_id} (the address in use);</li>
 * <li>CodPayAty, PayPalAty (as CreditPayAty): {@code order_sn}, {@code is_jump_from_buy_now},
 * {@code extra_bundle_2} payment id;</li>
 * <li>PaySucessAty: {@code payment_info} (PaymentInfo), {@code banner_image}, {@code pay_type}
 * (PayType ordinal), {@code from}, {@code extra_bundle_2} payment id, {@code coupon_tips},
 * {@code is_jump_from_buy_now};</li>
 * <li>PayFailAty: {@code order_sn}, {@code pay_type}, {@code message};</li>
 * <li>OrderAty: {@code order_sn};</li>
 * <li>LanguageCurrencyActivity: {@code type} (the request code: 1005 language, 1006 currency),
 * {@code title}; ChangePassAty: none.</li>
 * </ul>
 */
public final class ActivityUtil {
    public static final String MAIN = "com.prirevik.fd.module.main.MainActivity";
    public static final String CHECKOUT = "com.prirevik.fd.module.checkout.CheckoutAty";
    public static final String CHECKOUT_GOODS_LIST = "com.prirevik.fd.module.checkout.CheckoutGoodsListAty";
    public static final String ADDRESS_ADD = "com.prirevik.fd.module.address.add.AddressAddAty";
    public static final String ADDRESS_EDIT = "com.prirevik.fd.module.address.edit.AddressEditAty";
    public static final String CREDIT_PAY = "com.prirevik.fd.module.payment.credit.CreditPayAty";
    public static final String PAYPAL_PAY = "com.prirevik.fd.module.payment.paypal.PayPalAty";
    public static final String COD_PAY = "com.prirevik.fd.module.payment.cod.CodPayAty";
    public static final String PAY_SUCCESS = "com.prirevik.fd.module.payment.result.PaySucessAty";
    public static final String PAY_FAIL = "com.prirevik.fd.module.payment.result.PayFailAty";
    public static final String ORDER = "com.prirevik.fd.module.order.orderdetail.OrderAty";
    public static final String LANGUAGE_CURRENCY = "com.prirevik.fd.module.usercenter.settings.LanguageCurrencyActivity";
    public static final String CHANGE_PASSWORD = "com.prirevik.fd.module.usercenter.settings.ChangePassAty";

    public static final int TAB_HOME = 0;
    public static final int TAB_CATEGORY = 1;
    public static final int TAB_CART = 2;

    private ActivityUtil() {
    }

    /** An intent for the screen named (a new task when started from outside an activity). */
    public static Intent intentFor(Context context, String className) {
        Intent intent = new Intent().setClassName(context, className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** MainActivity on the tab, brought to the front (the screens above it close). */
    public static void toMainTab(Context context, int tab, String from) {
        Intent intent = intentFor(context, MAIN)
                .putExtra("select_tab", tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextUtils.isEmpty(from)) {
            intent.putExtra("analytics_screen_previous", from);
        }
        context.startActivity(intent);
    }

    private static void start(Activity activity, Intent intent, Integer requestCode) {
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    // ---- main tabs ----

    public static void toHomeActivity(Activity activity) {
        toMainTab(activity, TAB_HOME, null);
    }

    /** The cart tab; [from] is the screen that opened it, for the analytics. */
    public static void toCartActivity(Activity activity, String from) {
        if (activity != null) {
            toMainTab(activity, TAB_CART, from);
        }
    }

    // ---- checkout and addresses ----

    /**
     * Checkout of the cart lines [recIds]. [couponWrappers] / [selectedCouponPos]: a coupon chosen
     * before (none: null / -1); [guestEmail] and [birthday] are a guest's.
     */
    public static void toCheckoutAty(Activity activity, List<UserCouponWrapper> couponWrappers,
                                     int selectedCouponPos, List<Integer> recIds, String freeGift,
                                     boolean isJumpFromBuyNow, String guestEmail, String birthday,
                                     Integer requestCode) {
        Intent intent = intentFor(activity, CHECKOUT)
                .putExtra("user_coupon_selected_pos", selectedCouponPos)
                .putExtra("free_gift", freeGift)
                .putExtra("is_jump_from_buy_now", isJumpFromBuyNow)
                .putExtra("extra_bundle_0", guestEmail)
                .putExtra("extra_bundle_1", birthday);
        if (couponWrappers != null) {
            intent.putExtra("user_coupon_list", new ArrayList<>(couponWrappers));
        }
        if (recIds != null) {
            intent.putIntegerArrayListExtra("rec_ids", new ArrayList<>(recIds));
        }
        start(activity, intent, requestCode);
    }

    public static void toCheckoutGoodsListAty(Activity activity, List<OrderGoodsInfo> goods) {
        Intent intent = intentFor(activity, CHECKOUT_GOODS_LIST);
        if (goods != null) {
            intent.putParcelableArrayListExtra("checkout_goods_list", new ArrayList<>(goods));
        }
        activity.startActivity(intent);
    }

    /** A new address while checkout has none yet. */
    public static void toAddressAddAty(Activity activity, AddAddrBean bean, boolean isFromCheckout,
                                       boolean isJumpFromBuyNow, boolean isFirstAddress, String bonus,
                                       String getPoints, String guestEmail, String birthday) {
        activity.startActivity(addressAddIntent(activity, bean, isFromCheckout, isJumpFromBuyNow,
                isFirstAddress, getPoints, guestEmail, birthday).putExtra("bonus", bonus));
    }

    /** A new address; with [recIds], checkout of those cart lines follows the save. */
    public static void toAddressAddAty(Activity activity, AddAddrBean bean, boolean isFromCheckout,
                                       String getPoints, String guestEmail, String birthday,
                                       List<Integer> recIds, boolean isJumpFromBuyNow, boolean isFirstAddress) {
        Intent intent = addressAddIntent(activity, bean, isFromCheckout, isJumpFromBuyNow, isFirstAddress,
                getPoints, guestEmail, birthday);
        if (recIds != null) {
            intent.putIntegerArrayListExtra("rec_ids", new ArrayList<>(recIds));
        }
        activity.startActivity(intent);
    }

    /** Edits [bean] (the billing address of a payment). */
    public static void toAddressAddAty(Activity activity, AddAddrBean bean, boolean isFromCheckout) {
        activity.startActivity(addressAddIntent(activity, bean, isFromCheckout, false, false, null, null, null));
    }

    private static Intent addressAddIntent(Activity activity, AddAddrBean bean, boolean isFromCheckout,
                                           boolean isJumpFromBuyNow, boolean isFirstAddress, String getPoints,
                                           String guestEmail, String birthday) {
        return intentFor(activity, ADDRESS_ADD)
                .putExtra("address_bean", bean)
                .putExtra("is_from_checkout", isFromCheckout)
                .putExtra("is_jump_from_buy_now", isJumpFromBuyNow)
                .putExtra("is_first_address", isFirstAddress)
                .putExtra("get_points", getPoints)
                .putExtra("extra_bundle_0", guestEmail)
                .putExtra("extra_bundle_1", birthday);
    }

    /** The address list, to pick or edit; [addressId] is the one in use. */
    public static void toAddressEditAty(Activity activity, int addressId) {
        activity.startActivity(intentFor(activity, ADDRESS_EDIT).putExtra("address_id", addressId));
    }

    // ---- payment and orders ----

    public static void toCreditPayAty(Activity activity, String orderSn, boolean isJumpFromBuyNow, String paymentId) {
        activity.startActivity(payIntent(activity, CREDIT_PAY, orderSn, isJumpFromBuyNow, paymentId));
    }

    public static void toPayPalAty(Activity activity, String orderSn, boolean isJumpFromBuyNow, String paymentId) {
        activity.startActivity(payIntent(activity, PAYPAL_PAY, orderSn, isJumpFromBuyNow, paymentId));
    }

    public static void toCodPayAty(Activity activity, String orderSn, boolean isJumpFromBuyNow, String paymentId) {
        activity.startActivity(payIntent(activity, COD_PAY, orderSn, isJumpFromBuyNow, paymentId));
    }

    private static Intent payIntent(Activity activity, String className, String orderSn,
                                    boolean isJumpFromBuyNow, String paymentId) {
        return intentFor(activity, className)
                .putExtra("order_sn", orderSn)
                .putExtra("is_jump_from_buy_now", isJumpFromBuyNow)
                .putExtra("extra_bundle_2", paymentId);
    }

    public static void toPaySucessAty(Activity activity, PaymentInfo paymentInfo, String bannerImage, int payType,
                                      String from, String paymentId, String couponTips, Boolean isJumpFromBuyNow) {
        Intent intent = intentFor(activity, PAY_SUCCESS)
                .putExtra("payment_info", paymentInfo)
                .putExtra("banner_image", bannerImage)
                .putExtra("pay_type", payType)
                .putExtra("from", from)
                .putExtra("extra_bundle_2", paymentId)
                .putExtra("coupon_tips", couponTips);
        if (isJumpFromBuyNow != null) {
            intent.putExtra("is_jump_from_buy_now", isJumpFromBuyNow.booleanValue());
        }
        activity.startActivity(intent);
    }

    public static void toPayFailAty(Activity activity, String orderSn, int payType, String message) {
        activity.startActivity(intentFor(activity, PAY_FAIL)
                .putExtra("order_sn", orderSn)
                .putExtra("pay_type", payType)
                .putExtra("message", message));
    }

    public static void toOrderAty(Activity activity, String orderSn) {
        activity.startActivity(intentFor(activity, ORDER).putExtra("order_sn", orderSn));
    }

    // ---- settings ----

    /** The language (1005) or currency (1006) list; the choice comes back as that request's result. */
    public static void toLanguageCurrencyActivity(Activity activity, int type, String title) {
        activity.startActivityForResult(intentFor(activity, LANGUAGE_CURRENCY)
                .putExtra("type", type).putExtra("title", title), type);
    }

    public static void toChangePassAty(Activity activity) {
        activity.startActivity(intentFor(activity, CHANGE_PASSWORD));
    }

    // ---- any screen ----

    public static void toNewAty(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toNewAtyForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // ---- web pages ----

    /** The page in the web screen; [from] is the screen that opened it. */
    public static void toWebActivity(Context context, String url, String title, String from) {
        WebActivity.start(context, url, title, from);
    }

    /** The page in the web screen (the size chart's two callers; [type] and [fromLocal] are not read by it). */
    public static void toWebActivity(Context context, String url, String title, int type, boolean fromLocal) {
        WebActivity.start(context, url, title, null);
    }

    public static void toNewWebActivity(Activity activity, String url, String title, String from) {
        WebActivity.start(activity, url, title, from);
    }

    /** A payment page in the web screen; [successUrl], [isPayment], [orderSn] and [payType] are not read by it. */
    public static void toNewWebActivity(Activity activity, String url, String title, String successUrl,
                                        boolean isPayment, String orderSn, Integer payType) {
        WebActivity.start(activity, url, title, null);
    }
}
