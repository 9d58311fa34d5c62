package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.prirevik.appdiff.AppDiffManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's SmartRefreshLayout: its header is the one AppDiffManager provides (the app module's,
 * else FDRefreshHeader).
 */
public class FDSmartRefreshLayout extends SmartRefreshLayout {

    public FDSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public FDSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(AppDiffManager.getInstance().getFDRefreshHeader(context));
    }
}
