package com.prirevik.fd.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.prirevik.fd.bean.model.MessageEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragments' base: the view is the layout of {@link #getLayoutResId()}, bound into
 * {@link #mBinding}; once it exists {@link #initView()} and then {@link #doTransaction()} run.
 * The fragment gets the app's events ({@link #onMessageEventReceived}) while it exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends RxFragment {

    public final String TAG = getClass().getSimpleName();

    public B mBinding;
    /** The activity the fragment is in, from the moment it is attached. */
    public FragmentActivity mContext;

    protected abstract int getLayoutResId();

    protected void initView() {
    }

    protected void doTransaction() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        doTransaction();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        onMessageEventReceived(event);
    }

    protected void onMessageEventReceived(MessageEvent event) {
    }
}
