package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An FDFontTextView whose text runs in the direction of the device locale.
 */
public class RtlTextView extends FDFontTextView {

    public RtlTextView(Context context) {
        this(context, null);
    }

    public RtlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextDirection(TEXT_DIRECTION_LOCALE);
    }
}
