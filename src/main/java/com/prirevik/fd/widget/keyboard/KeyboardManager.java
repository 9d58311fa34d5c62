/*
 * bind builds a panel for one EditText: the model's header over a NumberKeyboard that types into
 * that EditText. It adds the panel at the bottom of the activity's content frame. The static map
 * holds each EditText's current panel. Binding the same EditText again removes its old panel
 * first, and a detached panel drops its own entry. A global focus listener shows the panel and
 * hides the system keyboard when the EditText gains focus, and hides the panel when it loses
 * focus. Once the map no longer points at its own panel, the listener unregisters itself.
 */
package com.prirevik.fd.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prirevik.fd.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives an EditText the in-app number keyboard instead of the system one: a panel (the model's
 * header over a NumberKeyboard) at the bottom of the activity, shown while the EditText has focus
 * and hidden when it loses it.
 */
public class KeyboardManager {
    /**
     * Weak keys let an entry go away once its EditText is no longer referenced elsewhere.
     */
    private static final Map<EditText, View> sPanels = new WeakHashMap<>();

    public static void bind(final Activity activity, final EditText editText, final int position,
                            final KeyboardModel model, NumberKeyboard.OnKeyPressListener onKeyPressListener) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        View old = sPanels.remove(editText);
        if (old != null && old.getParent() instanceof ViewGroup) {
            ((ViewGroup) old.getParent()).removeView(old);
        }
        // The system keyboard must not pop up on focus; the panel replaces it.
        editText.setShowSoftInputOnFocus(false);

        final LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        // A clickable panel consumes taps, so they do not fall through to the views under it.
        panel.setClickable(true);
        View head = LayoutInflater.from(activity).inflate(model.headLayout, panel, false);
        panel.addView(head);
        NumberKeyboard keyboard = new NumberKeyboard(activity);
        keyboard.setKeyboardXml(model.keyboardXml);
        keyboard.setEditText(editText);
        keyboard.setOnKeyPressListener(onKeyPressListener);
        panel.addView(keyboard, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // One listener serves all three header buttons; the receiver tells them apart by the
        // clicked view.
        View.OnClickListener headClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.headClickListener != null) {
                    model.headClickListener.onClick(v, position, model);
                }
            }
        };
        // Previous and next are disabled when the model has no target view for them; done is
        // always enabled.
        setupHeadButton(head.findViewById(R.id.iv_previous), headClick, model.previousView != null);
        setupHeadButton(head.findViewById(R.id.iv_next), headClick, model.nextView != null);
        setupHeadButton(head.findViewById(R.id.tv_done), headClick, true);

        // The focus listener only reacts to changes, so the panel starts out matching the current
        // focus.
        panel.setVisibility(editText.hasFocus() ? View.VISIBLE : View.GONE);
        content.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        sPanels.put(editText, panel);
        panel.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The entry is removed only if it is still this panel, so a newer panel from a
                // later bind keeps its entry.
                if (sPanels.get(editText) == v) {
                    sPanels.remove(editText);
                }
            }
        });

        content.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                // This listener belongs to an outdated panel; it unregisters on the first focus
                // change after a rebind or detach.
                if (sPanels.get(editText) != panel) {
                    content.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
                    return;
                }
                if (newFocus == editText) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // Closes any system keyboard already open, since the in-app panel takes
                        // its place.
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                    panel.setVisibility(View.VISIBLE);
                } else if (oldFocus == editText) {
                    panel.setVisibility(View.GONE);
                }
            }
        });
    }

    private static void setupHeadButton(View button, View.OnClickListener click, boolean enabled) {
        if (button == null) return;
        button.setOnClickListener(click);
        button.setEnabled(enabled);
        // Disabled buttons are dimmed so they look unavailable.
        button.setAlpha(enabled ? 1f : 0.3f);
    }
}
