package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of the description card (item_goods_description_v5). Its height comes from its layout
 * and children (the FixTopViewPage sizes itself to the shown tab), so it lays out as a LinearLayout.
 */
public class FixedHeightLinearLayout extends LinearLayout {

    public FixedHeightLinearLayout(Context context) {
        super(context);
    }

    public FixedHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
