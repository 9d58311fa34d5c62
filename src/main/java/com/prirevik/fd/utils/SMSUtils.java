/*
 * Sends an SMS by starting the activity for the intent built from phone number and message.
 */
package com.prirevik.fd.utils;

import android.content.Context;

import com.prirevik.common.util.IntentUtils;

public class SMSUtils {
    public static void share(Context context, String phone, String msg) {
        context.startActivity(IntentUtils.getSendSmsIntent(phone, msg, true));
    }
}
