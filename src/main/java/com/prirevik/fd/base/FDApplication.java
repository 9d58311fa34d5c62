package com.prirevik.fd.base;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.prirevik.fd.di.DaggerAppComponent;
import com.prirevik.fd.framework.net.RequestManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The app's Application: reachable from anywhere as {@link #instance} / {@link #getInstance()}.
 * Dagger fills the two injectors; AndroidInjection asks {@link #androidInjector()} for the one of
 * an activity or a fragment.
 */
public class FDApplication extends Application implements HasAndroidInjector {

    public static FDApplication instance;

    // Written by FDApplication_MembersInjector, so they must not be private.
    DispatchingAndroidInjector<Activity> dispatchingActivityAndroidInjector;
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /** The style the user chose (sent with the home lists' requests). */
    private String userStyleId;

    public static FDApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RequestManager.getInstance().init(this);
        DaggerAppComponent.create().inject(this);
    }

    public String getUserStyleId() {
        return userStyleId;
    }

    public void setUserStyleId(String userStyleId) {
        this.userStyleId = userStyleId;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return target -> {
            if (target instanceof Activity) {
                dispatchingActivityAndroidInjector.inject((Activity) target);
            } else if (target instanceof Fragment) {
                fragmentInjector.inject((Fragment) target);
            } else {
                throw new IllegalArgumentException("no injector for " + target.getClass().getName());
            }
        };
    }
}
