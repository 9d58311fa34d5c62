package com.prirevik.fd.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.prirevik.common.util.Utils;
import com.prirevik.fd.manager.CurrencyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Resources, formatting, device and shop rules the screens share. */
public final class CommonUtil {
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
