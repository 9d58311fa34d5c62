/*
 * Dagger factory that builds an AddressEditPresenter with its no-argument constructor and then
 * sets its network presenter field through the members injector.
 */
package com.prirevik.fd.module.address.edit;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressEditPresenter_Factory implements Factory<AddressEditPresenter> {
  private final Provider<FdNetPresenter> mNetPresenterProvider;

  public AddressEditPresenter_Factory(Provider<FdNetPresenter> mNetPresenterProvider) {
    this.mNetPresenterProvider = mNetPresenterProvider;
  }

  @Override
  public AddressEditPresenter get() {
    // The constructor takes nothing, so the dependency is set on the field afterward. The provider
    // is asked again on each get(), so sharing depends on the provider's scope.
    AddressEditPresenter instance = newAddressEditPresenter();
    AddressEditPresenter_MembersInjector.injectMNetPresenter(instance, mNetPresenterProvider.get());
    return instance;
  }

  public static AddressEditPresenter_Factory create(
      Provider<FdNetPresenter> mNetPresenterProvider) {
    return new AddressEditPresenter_Factory(mNetPresenterProvider);
  }

  public static AddressEditPresenter newAddressEditPresenter() {
    return new AddressEditPresenter();
  }
}
