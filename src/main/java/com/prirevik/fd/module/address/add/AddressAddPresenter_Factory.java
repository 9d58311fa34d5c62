/*
 * Dagger factory for AddressAddPresenter: get builds an instance with the no-argument constructor,
 * then puts an FdNetPresenter from the provider into its field through the members injector.
 * create makes the factory from a provider, and newAddressAddPresenter returns a bare presenter
 * whose field is not yet injected.
 */
package com.prirevik.fd.module.address.add;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAddPresenter_Factory implements Factory<AddressAddPresenter> {
  private final Provider<FdNetPresenter> mNetPresenterProvider;

  public AddressAddPresenter_Factory(Provider<FdNetPresenter> mNetPresenterProvider) {
    this.mNetPresenterProvider = mNetPresenterProvider;
  }

  @Override
  public AddressAddPresenter get() {
    AddressAddPresenter instance = newAddressAddPresenter();
    // Field injection must follow construction, because the constructor takes no arguments and
    // leaves mNetPresenter null.
    AddressAddPresenter_MembersInjector.injectMNetPresenter(instance, mNetPresenterProvider.get());
    return instance;
  }

  public static AddressAddPresenter_Factory create(
      Provider<FdNetPresenter> mNetPresenterProvider) {
    return new AddressAddPresenter_Factory(mNetPresenterProvider);
  }

  public static AddressAddPresenter newAddressAddPresenter() {
    return new AddressAddPresenter();
  }
}
