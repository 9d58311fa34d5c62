/*
 * Keeps the end compound drawable in step with focus and text. The TextWatcher and onFocusChanged
 * both call refreshDelIcon, which puts the clear drawable in the end slot or removes it and leaves
 * the other three slots as they are. onTouchEvent clears the text only on a finger-up inside the
 * icon's area. Clearing fires the watcher, which then takes the icon away again.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear icon at its end, shown while it has focus and holds text; a tap on the
 * icon empties it.
 */
public class DelEditText extends EditText {
    private final Drawable mDelDrawable;

    public DelEditText(Context context) {
        this(context, null);
    }

    public DelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The icon is sized to the text size so it matches one line of text. setBounds is needed
        // because setCompoundDrawablesRelative draws a drawable at its own bounds.
        mDelDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        int size = (int) getTextSize();
        mDelDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshDelIcon();
            }
        });
        // No view has focus while it is being built, so this call starts the field with no icon.
        refreshDelIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        refreshDelIcon();
    }

    private void refreshDelIcon() {
        Drawable[] d = getCompoundDrawablesRelative();
        Drawable end = hasFocus() && length() > 0 ? mDelDrawable : null;
        // The identity check skips resetting the drawables, and the relayout that goes with it,
        // when the end slot already holds the wanted drawable, for example on each keystroke after
        // the first.
        if (d[2] != end) {
            setCompoundDrawablesRelative(d[0], d[1], end, d[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] == mDelDrawable) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // In LTR the hit area runs back from the right padding edge by the icon's width: with
            // width 300, right padding 10 and icon 40, taps at x >= 250 clear. In RTL the end slot
            // is on the left, so it runs from 0 to left padding plus icon width.
            int iconStart = getWidth() - getPaddingRight() - mDelDrawable.getBounds().width();
            int iconEnd = getPaddingLeft() + mDelDrawable.getBounds().width();
            if (rtl ? event.getX() <= iconEnd : event.getX() >= iconStart) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
