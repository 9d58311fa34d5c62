/*
 * Reformats the field after every edit. Spaces are stripped, the remaining characters are
 * regrouped with a space after each four, and the cursor is put back after the same number of
 * non-space characters it followed before. The watcher's own replace fires afterTextChanged again,
 * and the mFormatting flag makes that second call do nothing.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The card number field: whatever is typed or pasted is shown in groups of four separated by one
 * space ("4111 1111 1111 1111"); the cursor keeps its place among the digits. Readers strip the
 * spaces (CreditPayAty checks the number without them).
 */
public class SpaceEditText extends EditText {
    /**
     * True only while the watcher replaces the text, so the nested afterTextChanged returns at
     * once.
     */
    private boolean mFormatting;

    public SpaceEditText(Context context) {
        this(context, null);
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) return;
                String text = s.toString();
                // A negative selection end means there is no cursor, so the end of the text is
                // used.
                int cursor = getSelectionEnd() < 0 ? text.length() : getSelectionEnd();
                int charsBeforeCursor = 0;
                StringBuilder plain = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c == ' ') continue;
                    // Counts only the non-space characters left of the cursor; this count is what
                    // places the cursor after regrouping.
                    if (i < cursor) charsBeforeCursor++;
                    plain.append(c);
                }
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < plain.length(); i++) {
                    if (i > 0 && i % 4 == 0) grouped.append(' ');
                    grouped.append(plain.charAt(i));
                }
                // Text that is already grouped is left alone, so a plain cursor position is not
                // moved and no replace is done.
                if (grouped.toString().equals(text)) return;
                mFormatting = true;
                s.replace(0, s.length(), grouped);
                mFormatting = false;
                // Adds one space for every full group before the cursor. For example, 5 characters
                // before it give 5 + (4 / 4) = 6, which is "4111 1|". Exactly 4 give 4 + 0, so the
                // cursor stays before the group space.
                int newCursor = charsBeforeCursor + (charsBeforeCursor > 0 ? (charsBeforeCursor - 1) / 4 : 0);
                setSelection(Math.min(newCursor, length()));
            }
        });
    }
}
