package com.prirevik.common.util;

import android.content.Intent;
import android.net.Uri;

/** Intents for other apps. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** An SMS compose intent for the number with the message filled in. */
    public static Intent getSendSmsIntent(String phoneNumber, String content, boolean isNewTask) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phoneNumber == null ? "" : phoneNumber)));
        intent.putExtra("sms_body", content);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
