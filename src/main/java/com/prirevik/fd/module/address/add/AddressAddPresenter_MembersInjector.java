/*
 * Fills AddressAddPresenter's injected field: injectMembers takes an FdNetPresenter from the
 * provider and assigns it through the static injectMNetPresenter, which the factory also calls
 * right after construction. The assignment needs package access to the presenter's package-private
 * field, so this type sits in the same package.
 */
package com.prirevik.fd.module.address.add;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAddPresenter_MembersInjector implements MembersInjector<AddressAddPresenter> {
  private final Provider<FdNetPresenter> mNetPresenterProvider;

  public AddressAddPresenter_MembersInjector(
      Provider<FdNetPresenter> mNetPresenterProvider) {
    this.mNetPresenterProvider = mNetPresenterProvider;
  }

  public static MembersInjector<AddressAddPresenter> create(
      Provider<FdNetPresenter> mNetPresenterProvider) {
    return new AddressAddPresenter_MembersInjector(mNetPresenterProvider);
  }

  @Override
  public void injectMembers(AddressAddPresenter instance) {
    // The provider is asked on every injection, so its own scoping decides whether instances are
    // shared.
    injectMNetPresenter(instance, mNetPresenterProvider.get());
  }

  public static void injectMNetPresenter(
      AddressAddPresenter instance, FdNetPresenter mNetPresenter) {
    instance.mNetPresenter = mNetPresenter;
  }
}
