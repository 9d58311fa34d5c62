package com.prirevik.fd.module.usercenter.common;

import com.prirevik.fd.utils.AnalyticsAssistUtil;

/** The account screens' events. Each records the analytics event of its name. */
public final class UserCenterEventUtil {
    private UserCenterEventUtil() {
    }

    public static void recordEvent_account_setting_clear_ache_click() {
        AnalyticsAssistUtil.logEvent("account_setting_clear_ache_click");
    }
}
