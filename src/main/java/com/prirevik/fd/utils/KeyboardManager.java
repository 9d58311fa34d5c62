/*
 * Static helpers that open or close the soft keyboard for one EditText through the activity's
 * InputMethodManager. When that service is unavailable, the keyboard step is skipped.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shows and hides the soft keyboard for a field. */
public final class KeyboardManager {
    private KeyboardManager() {
    }

    public static void showSoftInput(Activity activity, EditText editText) {
        // The field takes focus first, so the input method has a focused view to serve.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
