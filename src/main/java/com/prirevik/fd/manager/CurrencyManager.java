package com.prirevik.fd.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.prirevik.common.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/** The currency the user picked (US dollars until then), prices in it, and the payments it allows. */
public final class CurrencyManager {
    private static final CurrencyManager INSTANCE = new CurrencyManager();
    private static final String KEY_CODE = "currency_code";
    /** The currencies PayPal takes. */
    private static final List<String> PAYPAL_CURRENCIES = Arrays.asList("AUD", "BRL", "CAD", "CHF",
            "CZK", "DKK", "EUR", "GBP", "HKD", "HUF", "ILS", "JPY", "MXN", "MYR", "NOK", "NZD", "PHP",
            "PLN", "SEK", "SGD", "THB", "TWD", "USD");
    /** The countries the shop delivers to cash on delivery. */
    private static final List<String> COD_COUNTRIES = Arrays.asList("Saudi Arabia", "SA",
            "United Arab Emirates", "AE", "Kuwait", "KW", "Qatar", "QA", "Bahrain", "BH", "Oman", "OM");

    private CurrencyManager() {
    }

    public static CurrencyManager get() {
        return INSTANCE;
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("fd_sp", Context.MODE_PRIVATE);
    }

    /** The ISO code of the selected currency ("USD"). */
    public String getSelectedCurrencyValue() {
        return sp().getString(KEY_CODE, "USD");
    }

    public void setSelectedCurrencyValue(String code) {
        sp().edit().putString(KEY_CODE, code).apply();
    }

    /**
     * The amount with the currency's sign and its usual decimals: "US$12.50", "€9.90",
     * "¥1200"; an amount that is not a number is shown as it is after the sign.
     */
    public static String getAmountWithCurrency(String currencyCode, String amount) {
        String code = TextUtils.isEmpty(currencyCode) ? "USD" : currencyCode.toUpperCase(Locale.US);
        String sign;
        int digits;
        try {
            Currency currency = Currency.getInstance(code);
            sign = "USD".equals(code) ? "US$" : currency.getSymbol(Locale.US);
            digits = Math.max(currency.getDefaultFractionDigits(), 0);
        } catch (IllegalArgumentException e) {
            sign = code + " ";
            digits = 2;
        }
        String value = amount == null ? "" : amount.trim();
        try {
            value = new BigDecimal(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // shown as given
        }
        return sign + value;
    }

    public static boolean isSupportForPayPal() {
        return PAYPAL_CURRENCIES.contains(get().getSelectedCurrencyValue());
    }

    /** Cash on delivery is offered for the Gulf countries, told by name or code. */
    public static boolean isSupportForCashOnDeliveryWithCountry(String countryText, String countryId) {
        return (countryText != null && COD_COUNTRIES.contains(countryText.trim()))
                || (countryId != null && COD_COUNTRIES.contains(countryId.trim().toUpperCase(Locale.US)));
    }
}
