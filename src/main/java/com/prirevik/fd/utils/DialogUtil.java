/*
 * Builds plain android.app dialogs: a loading spinner the user cannot dismiss, a message without a
 * title, and the CVV explanation. Only the message dialog is shown here; the other two are
 * returned for the caller to show.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import com.prirevik.fd.R;

import android.app.AlertDialog;

/** The app's plain dialogs. */
public final class DialogUtil {
    private DialogUtil() {
    }

    /** A spinner over the screen that the back key does not close. */
    public static Dialog createFdloadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        if (dialog.getWindow() != null) {
            // A transparent window background, so only the spinner shows over the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        // Touching outside does not close it either; it closes only when dismissed in code.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * A message with no title. [negative] null shows no cancel button; the positive button closes
     * the dialog and calls [onPositive].
     */
    public static Dialog showNormalNotitleDialog(Activity activity, String message, String negative,
                                                 String positive, boolean cancelable,
                                                 boolean canceledOnTouchOutside,
                                                 View.OnClickListener onPositive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message);
        if (negative != null) {
            // With a null listener, the cancel button just closes the dialog.
            builder.setNegativeButton(negative, null);
        }
        // A one-element array lets the listener reach the dialog, which exists only after
        // create(). It is filled before show, so any click finds it.
        final AlertDialog[] shown = new AlertDialog[1];
        builder.setPositiveButton(positive, (d, which) -> {
            if (onPositive != null) {
                onPositive.onClick(shown[0].getButton(Dialog.BUTTON_POSITIVE));
            }
        });
        AlertDialog dialog = builder.create();
        shown[0] = dialog;
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // A finishing activity gets no shown dialog, but the unshown dialog is still returned.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /** What the CVV is, with an OK button. */
    public static Dialog createCvvHintDlg(Activity activity) {
        // Returned unshown.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_payment_cvv_title)
                .setMessage(R.string.app_payment_cvv_hint)
                .setPositiveButton(R.string.app_ok, null)
                .create();
    }
}
