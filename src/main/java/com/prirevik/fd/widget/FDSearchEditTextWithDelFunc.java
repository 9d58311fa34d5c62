package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

/**
 * The home search field: one line whose keyboard action is "search", with DelEditText's clear
 * icon.
 */
public class FDSearchEditTextWithDelFunc extends DelEditText {

    public FDSearchEditTextWithDelFunc(Context context) {
        this(context, null);
    }

    public FDSearchEditTextWithDelFunc(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
