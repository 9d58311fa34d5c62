/*
 * Dagger factory for CartTaskRepository that creates the object with its empty constructor and
 * then sets its network presenter field from the provider.
 */
package com.prirevik.fd.module.cart;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartTaskRepository_Factory implements Factory<CartTaskRepository> {
  private final Provider<FdNetPresenter> mNetPresenterProvider;

  public CartTaskRepository_Factory(Provider<FdNetPresenter> mNetPresenterProvider) {
    this.mNetPresenterProvider = mNetPresenterProvider;
  }

  @Override
  public CartTaskRepository get() {
    // Construction and injection are separate steps, so the field is null until the next line
    // runs.
    CartTaskRepository instance = newCartTaskRepository();
    CartTaskRepository_MembersInjector.injectMNetPresenter(instance, mNetPresenterProvider.get());
    return instance;
  }

  public static CartTaskRepository_Factory create(
      Provider<FdNetPresenter> mNetPresenterProvider) {
    return new CartTaskRepository_Factory(mNetPresenterProvider);
  }

  public static CartTaskRepository newCartTaskRepository() {
    return new CartTaskRepository();
  }
}
