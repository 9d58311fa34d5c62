package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rule the list screens rest on: one load-more at a time, none while refreshing or switched off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartRefreshLayoutTest {
    @Test
    public void loadsMoreOnceAtTheEndUntilFinished() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 40;
            }
        });
        layout.addView(list);
        activity.setContentView(layout);
        int[] loads = {0};
        int[] refreshes = {0};
        // Setting the listener switches load-more on (setEnableLoadMore was never called).
        layout.setOnLoadMoreListener(refreshLayout -> loads[0]++);
        layout.setOnRefreshListener(refreshLayout -> refreshes[0]++);
        shadowOf(Looper.getMainLooper()).idle();

        list.scrollBy(0, 100_000);
        assertEquals(1, loads[0]);
        assertTrue(layout.isLoading());
        list.scrollBy(0, -300);
        list.scrollBy(0, 100_000);
        assertEquals("no second load while one runs", 1, loads[0]);
        assertFalse("no refresh while loading", layout.autoRefresh());

        layout.finishLoadMore();
        assertFalse(layout.isLoading());
        assertTrue(layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes[0]);
        list.scrollBy(0, -300);
        list.scrollBy(0, 100_000);
        assertEquals("no load-more while refreshing", 1, loads[0]);

        layout.finishRefresh();
        layout.setEnableLoadMore(false);
        list.scrollBy(0, -300);
        list.scrollBy(0, 100_000);
        assertEquals("load-more switched off", 1, loads[0]);
        layout.setEnableLoadMore(true);
        list.scrollBy(0, -300);
        list.scrollBy(0, 100_000);
        assertEquals(2, loads[0]);
    }
}
