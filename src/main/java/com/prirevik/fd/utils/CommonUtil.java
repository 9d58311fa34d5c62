package com.prirevik.fd.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.prirevik.common.util.Utils;
import com.prirevik.appdiff.ShippingSmIdConstant;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.Paymethod;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.bean.type.ShipMethodType;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.framework.net.urlmanager.RetrofitUrlManager;
import com.prirevik.fd.manager.CurrencyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

/** Resources, formatting, device and shop rules the screens share. */
public final class CommonUtil {
    /** The site until a global domain is set (RequestManager's base URL). */
    private static final String DEFAULT_SITE = "https://api.shop.example/";

    /**
     * Payment ids of the shop's payment methods. The card (170) is the preferred one; an id not
     * listed is taken as a card payment.
     */
    public static final int PAY_ID_CREDIT = 170;
    public static final int PAY_ID_PAYPAL = 171;
    public static final int PAY_ID_COD = 172;
    public static final int PAY_ID_SOFORT = 173;
    public static final int PAY_ID_P24 = 174;
    public static final int PAY_ID_YANDEX = 175;
    public static final int PAY_ID_MERCADOPAGO = 176;

    private CommonUtil() {
    }

    private static Context app() {
        return Utils.getApp();
    }

    // ---- resources ----

    public static String getText(int resId) {
        return app().getString(resId);
    }

    public static String getString(int resId) {
        return app().getString(resId);
    }

    public static float getDimension(int resId) {
        return app().getResources().getDimension(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(app(), resId);
    }

    public static void ToastS(String text) {
        Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
    }

    public static void ToastS(int resId) {
        Toast.makeText(app(), resId, Toast.LENGTH_SHORT).show();
    }

    // ---- sizes and screen ----

    public static int getScreenWidth() {
        return app().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return (context == null ? app() : context).getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A size in pixels as scaled pixels (for TextView.setTextSize). */
    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static boolean isRtl(Context context) {
        Context c = context == null ? app() : context;
        return c.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // ---- colours and images ----

    /** "#rrggbb" / "rrggbb" as a colour, or [defaultColor] for empty or bad text. */
    public static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /** A Base64 image (with or without a "data:image/...;base64," head), or null. */
    public static Bitmap base64Convert2Bitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---- prices ----

    /** A price in the selected currency, with its sign: "US$12.50". Empty for an empty price. */
    public static String formatDollarRule(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        return CurrencyManager.getAmountWithCurrency(CurrencyManager.get().getSelectedCurrencyValue(), price);
    }

    public static String getCurrencyValueWithDollar(float value) {
        return formatDollarRule(String.valueOf(value));
    }

    public static String getCurrencyValueWithDollar(String value) {
        return formatDollarRule(value);
    }

    // ---- pages of the shop's site ----

    /**
     * A page of the shop's site: the path against the site's domain (RequestManager's global
     * domain; its scheme is kept). A full URL stays as it is.
     */
    public static String getUrlForHttps(String path) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        HttpUrl domain = RetrofitUrlManager.getInstance().getGlobalDomain();
        String site = domain == null ? DEFAULT_SITE : domain.toString();
        String p = path == null ? "" : path;
        if (site.endsWith("/") && p.startsWith("/")) {
            p = p.substring(1);
        } else if (!site.endsWith("/") && !p.startsWith("/")) {
            p = "/" + p;
        }
        return site + p;
    }

    public static String getUrlForHttp(String path) {
        return getUrlForHttps(path);
    }

    /** A page the API server serves (the same domain here). */
    public static String getApiUrlForHttp(String path) {
        return getUrlForHttps(path);
    }

    /** The goods' size chart page on the site. */
    public static String getSizeChartUrlForHttps(int virtualGoodsId) {
        return getUrlForHttps("/size-chart?goods_id=" + virtualGoodsId);
    }

    public static String getSizeChartUrlForHttps(int virtualGoodsId, String showType) {
        return getUrlForHttps("/size-chart?goods_id=" + virtualGoodsId + "&type=" + Uri.encode(trim(showType)));
    }

    // ---- payment and shipping methods ----

    public static Paymethod getPaymethod(int paymentId) {
        switch (paymentId) {
            case PAY_ID_PAYPAL:
                return new Paymethod(PayType.PAYPAL, -1, R.string.app_payment_method_paypal);
            case PAY_ID_COD:
                return new Paymethod(PayType.COD, -1, R.string.app_payment_method_cod);
            case PAY_ID_SOFORT:
                return new Paymethod(PayType.SOFORT, -1, R.string.app_checkout_payment_methods_sofort);
            case PAY_ID_P24:
                return new Paymethod(PayType.P24, -1, R.string.app_payment_p24);
            case PAY_ID_YANDEX:
                return new Paymethod(PayType.YANDEX, -1, R.string.page_payment_method_adyen_yandex_money);
            case PAY_ID_MERCADOPAGO:
                return new Paymethod(PayType.MERCADOPAGE, -1, R.string.app_payment_method_mercadopago);
            default:
                return new Paymethod(PayType.CREDIT, R.drawable.credit_pay_method, R.string.app_payment_method_card);
        }
    }

    public static boolean isCodPayMethod(int paymentId) {
        return getPaymethod(paymentId).getPayType() == PayType.COD;
    }

    /** 0 (the free first shipment) is free; the other ids are those of ShippingSmIdConstant. */
    public static ShipMethodType getShipMethodType(int smId) {
        if (smId == 0) {
            return ShipMethodType.SHIPPING_FREE;
        } else if (smId == ShippingSmIdConstant.INSTANCE.shippingExpedited()) {
            return ShipMethodType.SHIPPING_EXPRESS;
        } else if (smId == ShippingSmIdConstant.INSTANCE.shippingCod()) {
            return ShipMethodType.SHIPING_COD;
        }
        return ShipMethodType.SHIPPING_STANDARD;
    }

    // ---- goods prices ----

    /** VISIBLE while the goods' market price is above the price it sells at, else INVISIBLE. */
    public static int getMarketPriceVisibility(Goods goods) {
        if (goods == null) {
            return View.INVISIBLE;
        }
        float market = StringExtensionsKt.parse2Float(goods.getMarket_price_exchange(), 0f);
        float shop = StringExtensionsKt.parse2Float(goods.getShop_price_exchange(), 0f);
        return market > shop ? View.VISIBLE : View.INVISIBLE;
    }

    /** The market price struck through, shown only while it is above the selling price. */
    public static void setMarketPriceWithGoodsInfo(TextView view, Goods goods) {
        int visibility = getMarketPriceVisibility(goods);
        view.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            view.setText(formatDollarRule(goods.getMarket_price_exchange()));
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    // ---- shop rules ----

    /** Saudi Arabia, told by its name or its code. */
    public static boolean isSACountry(String countryText, String countryId) {
        return "Saudi Arabia".equalsIgnoreCase(trim(countryText)) || "SA".equalsIgnoreCase(trim(countryId));
    }

    /** Country, province, city and zip code, the empty ones left out, joined by ", ". */
    public static String getCountryInfo(String country, String province, String city, String zipcode) {
        List<String> parts = new ArrayList<>();
        for (String s : new String[]{country, province, city, zipcode}) {
            if (!TextUtils.isEmpty(trim(s))) {
                parts.add(s.trim());
            }
        }
        return TextUtils.join(", ", parts);
    }

    /** The two filter strings joined by ",", the empty ones left out. */
    public static String filterAppend(String filter, String filterParams) {
        if (TextUtils.isEmpty(filter)) {
            return filterParams == null ? "" : filterParams;
        }
        if (TextUtils.isEmpty(filterParams)) {
            return filter;
        }
        return filter + "," + filterParams;
    }

    /** Whether the app has its own size chart for the category (any known category). */
    public static boolean isSupportSizeChart(String catId) {
        try {
            return Integer.parseInt(trim(catId)) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    // ---- device ----

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(app());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) (context == null ? app() : context)
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean checkNotificationEnable(Context context) {
        return NotificationManagerCompat.from(context == null ? app() : context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings (its details page on old systems). */
    public static void goToSystemSetting(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The app's page in the Play store app, or on the Play web site without it. */
    public static void gotoGooglePlay(Activity activity) {
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
