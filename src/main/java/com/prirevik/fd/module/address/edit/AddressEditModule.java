/*
 * Dagger module that binds the address-edit presenter contract to AddressEditPresenter, scoped
 * with ActivityScoped.
 */
package com.prirevik.fd.module.address.edit;

import com.prirevik.fd.di.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class AddressEditModule {
    @ActivityScoped
    @Binds
    abstract AddressEditContract.Presenter getAddressEditContractPresenter(AddressEditPresenter presenter);
}
