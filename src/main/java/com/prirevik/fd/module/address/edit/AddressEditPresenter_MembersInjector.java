/*
 * Dagger members injector that assigns the network presenter to AddressEditPresenter's
 * package-private field, either from its provider or from a value passed directly.
 */
package com.prirevik.fd.module.address.edit;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditPresenter_MembersInjector implements MembersInjector<AddressEditPresenter> {
  private final Provider<FdNetPresenter> mNetPresenterProvider;

  public AddressEditPresenter_MembersInjector(Provider<FdNetPresenter> mNetPresenterProvider) {
    this.mNetPresenterProvider = mNetPresenterProvider;
  }

  public static MembersInjector<AddressEditPresenter> create(
      Provider<FdNetPresenter> mNetPresenterProvider) {
    return new AddressEditPresenter_MembersInjector(mNetPresenterProvider);
  }

  @Override
  public void injectMembers(AddressEditPresenter instance) {
    injectMNetPresenter(instance, mNetPresenterProvider.get());
  }

  public static void injectMNetPresenter(AddressEditPresenter instance,
      FdNetPresenter mNetPresenter) {
    // Direct field assignment works only because the field is package-private and this class is in
    // the same package.
    instance.mNetPresenter = mNetPresenter;
  }
}
