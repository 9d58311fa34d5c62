package com.prirevik.fd.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The title bar binding (include_title_back_with_image) through DataBindingUtil and the binding runtime. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IncludeTitleBackWithImageBindingTest {
    private IncludeTitleBackWithImageBinding inflate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.include_title_back_with_image, null, false);
    }

    @Test
    public void titlebarVariableColoursTheTitle() {
        IncludeTitleBackWithImageBinding binding = inflate();
        assertTrue(binding.setVariable(BR.titlebar, new Navigation("#ff0000", "#0000ff", null)));
        binding.executePendingBindings();
        assertEquals(Color.RED, binding.title.getCurrentTextColor());
        assertEquals(Color.RED, binding.rightText.getCurrentTextColor());
    }

    @Test
    public void observableChangeRebindsOnTheMainLooper() {
        IncludeTitleBackWithImageBinding binding = inflate();
        ObservableBoolean active = new ObservableBoolean(false);
        binding.setTitlebar(new Navigation("#ff0000", "#0000ff", null));
        binding.setRActive(active);
        binding.executePendingBindings();
        assertEquals(Color.RED, binding.rightText.getCurrentTextColor());

        active.set(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLUE, binding.rightText.getCurrentTextColor());
    }
}
