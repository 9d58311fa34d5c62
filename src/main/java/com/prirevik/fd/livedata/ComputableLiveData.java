package com.prirevik.fd.livedata;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A value computed once on a background thread when its LiveData is first observed; the result
 * is posted to the LiveData.
 */
public abstract class ComputableLiveData<T> {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final LiveData<T> liveData = new LiveData<T>() {
        private boolean started;

        @Override
        protected void onActive() {
            if (!started) {
                started = true;
                EXECUTOR.execute(() -> postValue(compute()));
            }
        }
    };

    protected abstract T compute();

    public LiveData<T> getLiveData() {
        return liveData;
    }
}
