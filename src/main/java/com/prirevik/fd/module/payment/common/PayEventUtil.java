/*
 * Gives each card-payment screen action its own static call, so callers never spell out an
 * analytics event name themselves. Every method passes one fixed name to
 * AnalyticsAssistUtil.logEvent and does nothing more. The class holds no state.
 */
package com.prirevik.fd.module.payment.common;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

/** The payment screens' events. Each records the analytics event of its name. */
public final class PayEventUtil {
    /**
     * The private constructor prevents instances; the class is used only through its static calls.
     */
    private PayEventUtil() {
    }

    public static void recordEvent_payment_card_address_edit_click() {
        AnalyticsAssistUtil.logEvent("payment_card_address_edit_click");
    }

    public static void recordEvent_payment_card_back_click() {
        AnalyticsAssistUtil.logEvent("payment_card_back_click");
    }

    public static void recordEvent_payment_card_checkout_now_click() {
        AnalyticsAssistUtil.logEvent("payment_card_checkout_now_click");
    }

    public static void recordEvent_payment_card_unfill() {
        AnalyticsAssistUtil.logEvent("payment_card_unfill");
    }

    public static void recordEvent_payment_card_window_cancel_click() {
        AnalyticsAssistUtil.logEvent("payment_card_window_cancel_click");
    }

    public static void recordEvent_payment_card_window_sure_click() {
        AnalyticsAssistUtil.logEvent("payment_card_window_sure_click");
    }

    public static void recordEvent_payment_failure_card() {
        AnalyticsAssistUtil.logEvent("payment_failure_card");
    }

    public static void recordEvent_payment_success_card() {
        AnalyticsAssistUtil.logEvent("payment_success_card");
    }
}
