package com.prirevik.fd.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.widget.UiSearchBar;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base of the Java screens. onCreate puts the layout of {@link #getLayoutId()} on screen
 * through {@link #setContentView(View)} (a screen may override it to bind the layout itself), finds
 * the layout's title bar ({@link #mUiSearchBar}), then runs {@link #initUiSearchBar()},
 * {@link #onTitleInit()}, {@link #initView()} and {@link #onInit()}. Views that take this screen as
 * their click listener reach {@link #onViewClick(View)}.
 */
public abstract class BaseActivity extends RxFragmentActivity implements View.OnClickListener {

    /** The Intent extra that carries the uri of the screen that opened this one. */
    public static final String EXTRA_SCREEN_PREVIOUS = "analytics_screen_previous";

    protected String TAG = getClass().getSimpleName();
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /** The uri of the screen that opened this one ("" when unknown). */
    protected String referrer = "";
    /** The screen's title. */
    protected String mTitle;
    protected UiSearchBar mUiSearchBar;
    protected TitleBarUtil mTitleBarUtil = new TitleBarUtil(null);

    protected abstract int getLayoutId();

    protected void onTitleInit() {
    }

    protected void initView() {
    }

    protected void onInit() {
    }

    protected void onViewClick(View view) {
    }

    /** Sets up the title bar; by default its back button closes the screen. */
    public void initUiSearchBar() {
        mUiSearchBar.setMenuClickListener(v -> finish());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String previous = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_SCREEN_PREVIOUS);
        referrer = previous == null ? "" : previous;
        mTitle = String.valueOf(getTitle());
        setContentView(getLayoutId() == 0 ? null : getLayoutInflater().inflate(getLayoutId(), null));
        if (mUiSearchBar != null) {
            initUiSearchBar();
        }
        onTitleInit();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        onInit();
    }

    @Override
    public void setContentView(View view) {
        if (view == null) {
            return;
        }
        super.setContentView(view);
        mUiSearchBar = findTitleBar(view);
        mTitleBarUtil = new TitleBarUtil(mUiSearchBar);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Every screen this one opens learns this screen's uri as its referrer. */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (!intent.hasExtra(EXTRA_SCREEN_PREVIOUS)) {
            intent.putExtra(EXTRA_SCREEN_PREVIOUS, uri());
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    /** This screen's address in the analytics. */
    protected String uri() {
        return getClass().getSimpleName();
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public String getStr(int resId) {
        return getString(resId);
    }

    /** Shows the app's loading dialog until {@link #dismissProgressDialog()}. */
    public void showProgressDialog() {
        ContextExtensionsKt.showProgress(this);
    }

    public void dismissProgressDialog() {
        ContextExtensionsKt.hideProgress(this);
    }

    /** Tells every screen (and whoever listens) about an event. */
    public void notifyEvent(EventType type, String data, String from) {
        EventBus.getDefault().post(new MessageEvent(type, data, from));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        onMessageEventReceived(event);
    }

    protected void onMessageEventReceived(MessageEvent event) {
    }

    private static UiSearchBar findTitleBar(View view) {
        if (view instanceof UiSearchBar) {
            return (UiSearchBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                UiSearchBar bar = findTitleBar(group.getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    /** Shows or hides the screen's title bar. */
    public static class TitleBarUtil {
        private final View mTitleBar;

        TitleBarUtil(View titleBar) {
            mTitleBar = titleBar;
        }

        public void setTitleBarVisibility(boolean visible) {
            if (mTitleBar != null) {
                mTitleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
