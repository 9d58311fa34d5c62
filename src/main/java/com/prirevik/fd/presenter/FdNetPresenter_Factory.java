/*
 * Dagger factory for FdNetPresenter: create returns one shared factory, and both get and
 * newFdNetPresenter construct a fresh presenter needing no dependencies.
 */
package com.prirevik.fd.presenter;

import dagger.internal.Factory;

public final class FdNetPresenter_Factory implements Factory<FdNetPresenter> {
    private static final FdNetPresenter_Factory INSTANCE = new FdNetPresenter_Factory();

    @Override
    public FdNetPresenter get() {
        return new FdNetPresenter();
    }

    public static FdNetPresenter_Factory create() {
        return INSTANCE;
    }

    public static FdNetPresenter newFdNetPresenter() {
        return new FdNetPresenter();
    }
}
