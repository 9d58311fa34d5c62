/*
 * Supplies BasePayRepository instances for dependency injection: get() asks the stored provider
 * for an FdNetPresenter on each call and passes it to the constructor, so every call yields a new
 * repository. create wraps a provider, and newBasePayRepository builds one directly from a
 * presenter.
 */
package com.prirevik.fd.module.payment.common;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePayRepository_Factory implements Factory<BasePayRepository> {
  private final Provider<FdNetPresenter> netPresenterProvider;

  public BasePayRepository_Factory(Provider<FdNetPresenter> netPresenterProvider) {
    this.netPresenterProvider = netPresenterProvider;
  }

  @Override
  public BasePayRepository get() {
    return newBasePayRepository(netPresenterProvider.get());
  }

  public static BasePayRepository_Factory create(
      Provider<FdNetPresenter> netPresenterProvider) {
    return new BasePayRepository_Factory(netPresenterProvider);
  }

  public static BasePayRepository newBasePayRepository(FdNetPresenter netPresenter) {
    return new BasePayRepository(netPresenter);
  }
}
