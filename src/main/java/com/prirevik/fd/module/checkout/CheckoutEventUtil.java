/*
 * Gives the checkout screen one static method per analytics event. Each method passes a fixed
 * name, with no parameters, to AnalyticsAssistUtil.logEvent. The string equals the method name
 * after recordEvent_, so changing a string changes which event is recorded, not just the label.
 */
package com.prirevik.fd.module.checkout;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

/** The checkout screen's events. Each records the analytics event of its name. */
public final class CheckoutEventUtil {
    /**
     * The private constructor leaves only static use.
     */
    private CheckoutEventUtil() {
    }

    public static void recordEvent_buy_address_fill_success() {
        // The two address-fill events use a buy_ prefix while every other event here uses
        // checkout_. The prefix is part of the name recorded.
        AnalyticsAssistUtil.logEvent("buy_address_fill_success");
    }

    public static void recordEvent_buy_address_unfill() {
        AnalyticsAssistUtil.logEvent("buy_address_unfill");
    }

    public static void recordEvent_checkout_address_add_click() {
        AnalyticsAssistUtil.logEvent("checkout_address_add_click");
    }

    public static void recordEvent_checkout_address_switch_click() {
        AnalyticsAssistUtil.logEvent("checkout_address_switch_click");
    }

    public static void recordEvent_checkout_back_click() {
        AnalyticsAssistUtil.logEvent("checkout_back_click");
    }

    public static void recordEvent_checkout_bonus_click() {
        AnalyticsAssistUtil.logEvent("checkout_bonus_click");
    }

    public static void recordEvent_checkout_continue_click() {
        AnalyticsAssistUtil.logEvent("checkout_continue_click");
    }

    /**
     * There is one event per payment method picked: card, cod, p24, paypal and sofort.
     */
    public static void recordEvent_checkout_pay_card() {
        AnalyticsAssistUtil.logEvent("checkout_pay_card");
    }

    public static void recordEvent_checkout_pay_cod() {
        AnalyticsAssistUtil.logEvent("checkout_pay_cod");
    }

    public static void recordEvent_checkout_pay_p24() {
        AnalyticsAssistUtil.logEvent("checkout_pay_p24");
    }

    public static void recordEvent_checkout_pay_paypal() {
        AnalyticsAssistUtil.logEvent("checkout_pay_paypal");
    }

    public static void recordEvent_checkout_pay_sofort() {
        AnalyticsAssistUtil.logEvent("checkout_pay_sofort");
    }

    public static void recordEvent_checkout_product_area_click() {
        AnalyticsAssistUtil.logEvent("checkout_product_area_click");
    }

    public static void recordEvent_checkout_shipping_click() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_click");
    }

    /**
     * There is one event per shipping option picked: cod, express, free and standard.
     */
    public static void recordEvent_checkout_shipping_cod() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_cod");
    }

    public static void recordEvent_checkout_shipping_express() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_express");
    }

    public static void recordEvent_checkout_shipping_free() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_free");
    }

    public static void recordEvent_checkout_shipping_standard() {
        AnalyticsAssistUtil.logEvent("checkout_shipping_standard");
    }

    /**
     * Balance and points have separate events.
     */
    public static void recordEvent_checkout_use_balance() {
        AnalyticsAssistUtil.logEvent("checkout_use_balance");
    }

    public static void recordEvent_checkout_use_points() {
        AnalyticsAssistUtil.logEvent("checkout_use_points");
    }

    /**
     * These two checkout_verify_ events are separate from the click events above.
     */
    public static void recordEvent_checkout_verify_no_address() {
        AnalyticsAssistUtil.logEvent("checkout_verify_no_address");
    }

    public static void recordEvent_checkout_verify_no_payment() {
        AnalyticsAssistUtil.logEvent("checkout_verify_no_payment");
    }
}
