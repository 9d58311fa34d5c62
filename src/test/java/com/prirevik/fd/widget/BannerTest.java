/*
 * Checks Banner's automatic page turning with Robolectric's paused main looper, where idleFor
 * moves the fake clock and runs only what falls due. Page turns can therefore be pinned to the
 * exact delay. It also checks that tapping a page reports that page's index, and that a banner
 * with one image never turns.
 */
package com.prirevik.fd.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.prirevik.fd.widget.banner.Banner;
import com.prirevik.fd.widget.banner.loader.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerTest {

    @Test
    public void turnsToTheNextPageEachDelayAndReportsTheTappedPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Banner banner = new Banner(activity);
        // A fixed height of 300 gives the pager a real size to lay out in.
        activity.setContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        // The loader records each page's ImageView by its path, so the test can tap a chosen page.
        Map<Object, ImageView> pages = new HashMap<>();
        // A one-element array, so the lambda can write the tapped index.
        int[] tapped = {-1};
        banner.setDelayTime(3000);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                pages.put(path, imageView);
            }
        });
        banner.setOnBannerListener(position -> tapped[0] = position);
        banner.update(Arrays.asList("a.jpg", "b.jpg", "c.jpg"));
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Runs the posts queued by update without moving the clock, so no turn happens yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());

        // At 2999 ms no turn has happened; one more millisecond reaches the 3000 ms delay and
        // moves to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, pager.getCurrentItem());
        // Each further 3000 ms moves one page on, with no drift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // From the last index, 2, the next turn goes back to index 0.
        assertEquals("after the last page it starts over", 0, pager.getCurrentItem());

        // Tapping the b.jpg view reports index 1.
        pages.get("b.jpg").performClick();
        assertEquals(1, tapped[0]);
    }

    @Test
    public void oneImageStaysPut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Banner banner = new Banner(activity);
        activity.setContentView(banner);
        banner.setDelayTime(1000);
        banner.update(Arrays.asList("a.jpg"));
        // 5000 ms spans five 1000 ms delays, yet a single page stays at index 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(0, ((ViewPager) banner.getChildAt(0)).getCurrentItem());
    }
}
