package com.prirevik.fd.widget.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The number pad drawn in the app in place of the system keyboard. A digit key puts its digit at
 * the cursor of the EditText it types into; delete (code -5) removes the character before the
 * cursor, together with a group space right before it; "go" (code -4) calls the
 * OnKeyPressListener.
 */
public class NumberKeyboard extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    /** The keyboard's "go" key was pressed. */
    public interface OnKeyPressListener {
        void getGoBtnPress();
    }

    private EditText mEditText;
    private OnKeyPressListener mOnKeyPressListener;

    public NumberKeyboard(Context context) {
        this(context, null);
    }

    public NumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPreviewEnabled(false);
        setOnKeyboardActionListener(this);
    }

    public void setKeyboardXml(int keyboardXml) {
        setKeyboard(new Keyboard(getContext(), keyboardXml));
    }

    public void setEditText(EditText editText) {
        mEditText = editText;
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        mOnKeyPressListener = listener;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            if (mOnKeyPressListener != null) {
                mOnKeyPressListener.getGoBtnPress();
            }
            return;
        }
        if (mEditText == null) return;
        Editable text = mEditText.getText();
        int start = Math.max(0, mEditText.getSelectionStart());
        int end = Math.max(0, mEditText.getSelectionEnd());
        if (start > end) {
            int t = start;
            start = end;
            end = t;
        }
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start != end) {
                text.delete(start, end);
            } else if (start > 0) {
                int from = start - 1;
                if (text.charAt(from) == ' ' && from > 0) {
                    from--;
                }
                text.delete(from, start);
            }
        } else if (primaryCode >= '0' && primaryCode <= '9') {
            text.replace(start, end, String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
