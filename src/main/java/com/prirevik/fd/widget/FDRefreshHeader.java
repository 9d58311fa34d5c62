/*
 * Implements SmartRefreshLayout's RefreshHeader as a horizontal LinearLayout holding a spinner and
 * a label, both built in code. The refresh layout calls onStateChanged on each change of state.
 * The spinner shows only while Refreshing, and the label text is picked from the new state.
 * getView returns the layout itself, so this whole row is the header that gets pulled into view.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirevik.fd.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The app's pull-to-refresh header: a line telling what letting go does ("Pull down to refresh",
 * "Release to refresh"), and a spinner with "Refreshing" while the refresh runs.
 */
public class FDRefreshHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar mProgress;
    private final TextView mText;

    public FDRefreshHeader(Context context) {
        this(context, null);
    }

    public FDRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 16dp in pixels, used above and below the row. On a density-2 screen that is 32px, and
        // half of it (16px) separates the label from the spinner.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        // The spinner uses the small progress style and starts GONE, so only the label shows until
        // a refresh begins.
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(GONE);
        addView(mProgress);
        mText = new TextView(context);
        mText.setPadding(padding / 2, 0, 0, 0);
        mText.setTextColor(getResources().getColor(R.color.color_999999, null));
        mText.setText(R.string.app_refresh_pull_down);
        addView(mText);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        // Visibility is set before the text so that each state sets both together.
        mProgress.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        switch (newState) {
            case ReleaseToRefresh:
                mText.setText(R.string.app_refresh_release);
                break;
            case Refreshing:
                mText.setText(R.string.app_refresh_refreshing);
                break;
            // Every state other than the two above shows the pull-down text, which also puts the
            // label back after a refresh ends.
            default:
                mText.setText(R.string.app_refresh_pull_down);
                break;
        }
    }
}
