/*
 * Dagger members injector that assigns the network presenter to CartTaskRepository's
 * package-private field, from its provider or from a value given by the factory.
 */
package com.prirevik.fd.module.cart;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartTaskRepository_MembersInjector implements MembersInjector<CartTaskRepository> {
  private final Provider<FdNetPresenter> mNetPresenterProvider;

  public CartTaskRepository_MembersInjector(Provider<FdNetPresenter> mNetPresenterProvider) {
    this.mNetPresenterProvider = mNetPresenterProvider;
  }

  public static MembersInjector<CartTaskRepository> create(
      Provider<FdNetPresenter> mNetPresenterProvider) {
    return new CartTaskRepository_MembersInjector(mNetPresenterProvider);
  }

  @Override
  public void injectMembers(CartTaskRepository instance) {
    // Asks the provider for a value on every call, so repeated injection may assign different
    // instances unless the provider is scoped.
    injectMNetPresenter(instance, mNetPresenterProvider.get());
  }

  public static void injectMNetPresenter(CartTaskRepository instance,
      FdNetPresenter mNetPresenter) {
    instance.mNetPresenter = mNetPresenter;
  }
}
