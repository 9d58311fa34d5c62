/*
 * Checks the number pad that KeyboardManager.bind attaches to a card number field. The pad stays
 * hidden until the bound field has focus. It types digits into the field in groups of four and
 * deletes across the spaces. Its Done key calls the go callback, and it hides again once focus
 * moves to a field that is not bound. Keys are sent straight to onKey, and the main looper is
 * idled after each focus change so the show and hide handling runs.
 */
package com.prirevik.fd.widget.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.SpaceEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The card screen's number pad typing into its card number field (CreditPayAty binds them so). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberKeyboardTest {

    @Test
    public void typesTheCardNumberInGroupsOfFourDeletesAndGoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        // The card field is bound to the pad; the cvv field is passed to the model and is then
        // used to move focus away.
        SpaceEditText cardNumber = new SpaceEditText(activity);
        EditText cvv = new EditText(activity);
        form.addView(cardNumber);
        form.addView(cvv);
        activity.setContentView(form);
        boolean[] go = {false};
        // The last argument is the callback for Done; it flips go[0].
        KeyboardManager.bind(activity, cardNumber, 0, new KeyboardModel(activity, R.xml.keyboard_number_layout,
                R.layout.keyboard_head_checkout_layout, null, cvv, (v, position, model) -> { }), () -> go[0] = true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // bind adds the panel as the last child of the content view, and the keyboard is the
        // panel's second child.
        ViewGroup panel = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        NumberKeyboard keyboard = (NumberKeyboard) panel.getChildAt(1);
        // Stays hidden until the bound field gains focus.
        assertEquals(View.GONE, panel.getVisibility());

        cardNumber.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("no previous field", false, panel.findViewById(R.id.iv_previous).isEnabled());

        for (char digit : "411111111".toCharArray()) {
            // Each char widens to its character code as the key code, so '4' arrives as 52.
            keyboard.onKey(digit, null);
        }
        // Nine digits show as 4111 1111 1, with a space after every four.
        assertEquals("4111 1111 1", cardNumber.getText().toString());
        keyboard.onKey(Keyboard.KEYCODE_DELETE, null);
        // Deleting at the end takes off the last digit along with the space before it.
        assertEquals("4111 1111", cardNumber.getText().toString());
        // In "4111 1111", index 4 is the space, so 5 puts the cursor just after it.
        cardNumber.setSelection(5);
        keyboard.onKey(Keyboard.KEYCODE_DELETE, null);
        // The delete removes the space and the digit at index 3. The six digits left regroup as
        // "4111 111", and the cursor lands at 3.
        assertEquals("the space goes with the digit before it", "4111 111", cardNumber.getText().toString());
        assertEquals(3, cardNumber.getSelectionEnd());

        // Done calls the go callback.
        keyboard.onKey(Keyboard.KEYCODE_DONE, null);
        assertTrue(go[0]);

        // Moving focus to cvv, which is not bound, hides the panel.
        cvv.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, panel.getVisibility());
    }
}
