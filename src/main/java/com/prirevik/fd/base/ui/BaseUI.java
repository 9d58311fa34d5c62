package com.prirevik.fd.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screens' base: onCreate binds the layout of {@link #getLayoutId()} into {@link #mBinding},
 * then runs {@link #initView()} and {@link #doTransaction()}. The screen gets the app's events
 * ({@link #onMessageEventReceived}) while it exists. A screen it opens is told this screen's
 * {@link #uri()} as its referrer ({@link #getScreenReferrer()}).
 */
public abstract class BaseUI<B extends ViewDataBinding> extends RxFragmentActivity {

    private static final long DOUBLE_CLICK_INTERVAL = 500L;

    public B mBinding;
    public FragmentActivity mContext;

    private long mLastClickTime;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void doTransaction() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        doTransaction();
        View back = getBackItemView();
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Every screen this one opens learns this screen's uri as its referrer. */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (!intent.hasExtra(BaseActivity.EXTRA_SCREEN_PREVIOUS)) {
            intent.putExtra(BaseActivity.EXTRA_SCREEN_PREVIOUS, uri());
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    /** The uri of the screen that opened this one ("" when unknown). */
    public String getScreenReferrer() {
        String referrer = getIntent() == null ? null : getIntent().getStringExtra(BaseActivity.EXTRA_SCREEN_PREVIOUS);
        return referrer == null ? "" : referrer;
    }

    /** This screen's address in the analytics. */
    public String uri() {
        return getClass().getSimpleName();
    }

    /** The view that leaves the screen, when it has one. */
    @Nullable
    public View getBackItemView() {
        return null;
    }

    /** False for a click that comes too soon after the previous one, which the caller then ignores. */
    public boolean avoidDouleClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean tooSoon = mLastClickTime != 0 && now - mLastClickTime < DOUBLE_CLICK_INTERVAL;
        if (!tooSoon) {
            mLastClickTime = now;
        }
        return !tooSoon;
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
}
