package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A search field whose start icon and hint sit in its middle while it is empty and not focused;
 * once focused or filled it draws like a plain EditText.
 */
public class IconCenterEditText extends EditText {

    public IconCenterEditText(Context context) {
        this(context, null);
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasFocus() && length() == 0) {
            Drawable start = getCompoundDrawablesRelative()[0];
            CharSequence hint = getHint();
            float body = getPaint().measureText(hint == null ? "" : hint.toString());
            if (start != null) {
                body += start.getBounds().width() + getCompoundDrawablePadding();
            }
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - body;
            if (free > 0) {
                canvas.save();
                canvas.translate((getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -free : free) / 2f, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
