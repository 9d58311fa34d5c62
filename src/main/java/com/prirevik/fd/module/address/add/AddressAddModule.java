/*
 * Dagger module that binds AddressAddPresenter to the contract's Presenter interface under the
 * ActivityScoped scope.
 */
package com.prirevik.fd.module.address.add;

import com.prirevik.fd.di.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class AddressAddModule {
    @ActivityScoped
    @Binds
    abstract AddressAddContract.Presenter getpresenter(AddressAddPresenter presenter);
}
