/*
 * Full-screen search popup for an activity: the constructor inflates the search layout and
 * configures the PopupWindow, then initView wires the field and cancel button. Submitting with the
 * keyboard's search action records an analytics event, closes the popup, and opens a web activity
 * on the site's search page for the typed query. The soft keyboard is hidden on every dismissal
 * path, whether from cancel, search, outside touch or back. Callers only need show with an anchor
 * view and, optionally, dismiss.
 */
package com.prirevik.fd.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KUIUtils;
import com.prirevik.fd.utils.KeyboardManager;

public class SearchPopupWindow {

    private View mLLSearch;
    private TextView mCancel;
    private EditText mEditText;

    private Activity mActivity;
    private PopupWindow mPopup;
    private View mRootView;

    public SearchPopupWindow(Activity mActivity) {
        this.mActivity = mActivity;
        mRootView = LayoutInflater.from(mActivity).inflate(R.layout.include_search_title, null);
        int width = KUIUtils.INSTANCE.getScreenW();
        int height = KUIUtils.INSTANCE.getScreenH();
        // Sized to the full screen so the popup covers everything below its anchor.
        mPopup = new PopupWindow(width, height);
        // A non-null background is what lets outside touches and back presses dismiss the popup on
        // older platform versions.
        mPopup.setBackgroundDrawable(new BitmapDrawable());
        mPopup.setContentView(mRootView);
        mPopup.setOutsideTouchable(true);
        mPopup.setFocusable(true);
        // Fires for every dismissal, including outside touches that bypass dismiss(), so the
        // keyboard never stays open after the popup closes.
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardManager.hideSoftInput(mActivity, mEditText);
            }
        });

        initView();
    }

    /**
     * Must run after mRootView is inflated; it fills the view fields that the listeners and the
     * dismiss listener read.
     */
    private void initView() {
        mLLSearch = mRootView.findViewById(R.id.category_search);
        mEditText = mRootView.findViewById(R.id.et_category_search);
        mCancel = mRootView.findViewById(R.id.tv_category_cancel_search);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mCancel.setText(android.R.string.cancel);

        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnalyticsAssistUtil.appsFlyerTrackEvent(mActivity, "cat_search_gotfocus", null);
                }
            }
        });

        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardManager.showSoftInput(mActivity, mEditText);
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AnalyticsAssistUtil.appsFlyerTrackEvent(mActivity, "cat_search_done", null);
                    dismiss();
                    KeyboardManager.hideSoftInput(mActivity, mEditText);
                    // Uri.encode escapes the query, so typing "red shoes" yields
                    // "/search.php?q=red%20shoes" before the site host is prepended.
                    String urlSearch = "/search.php?q=" + Uri.encode(mEditText.getText().toString());
                    String webUrl = CommonUtil.getUrlForHttp(urlSearch);
                    String title = mActivity.getResources().getString(R.string.navi_bar_category);
                    String urlTitle = mActivity.getResources().getString(R.string.category_search_results_title);
                    ActivityUtil.toNewWebActivity(mActivity, webUrl, urlTitle, title);
                    // Clearing the text leaves the field empty the next time the popup is shown.
                    v.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    public void show(View anchor) {
        if (!mPopup.isShowing()) {
            // The negative vertical offset lifts the popup by the px_142 dimension, so it overlaps
            // the anchor instead of sitting below it; the isShowing check makes repeated calls
            // harmless.
            mPopup.showAsDropDown(anchor, 0, -mActivity.getResources().getDimensionPixelOffset(R.dimen.px_142));
        }
    }

    /**
     * Does nothing when the popup is hidden, so it is safe to call twice from the search path.
     */
    public void dismiss() {
        if (mPopup.isShowing()) {
            KeyboardManager.hideSoftInput(mActivity, mEditText);
            mPopup.dismiss();
        }
    }
}
