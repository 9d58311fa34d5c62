/*
 * Supplies CreditPayRepository instances: get() takes an FdNetPresenter from the stored provider
 * on each call and passes it to the package-private constructor, so every call builds a new
 * repository. create and newCreditPayRepository offer the same steps as static helpers.
 */
package com.prirevik.fd.module.payment.credit;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditPayRepository_Factory implements Factory<CreditPayRepository> {
  private final Provider<FdNetPresenter> netPresenterProvider;

  public CreditPayRepository_Factory(Provider<FdNetPresenter> netPresenterProvider) {
    this.netPresenterProvider = netPresenterProvider;
  }

  @Override
  public CreditPayRepository get() {
    return newCreditPayRepository(netPresenterProvider.get());
  }

  public static CreditPayRepository_Factory create(
      Provider<FdNetPresenter> netPresenterProvider) {
    return new CreditPayRepository_Factory(netPresenterProvider);
  }

  public static CreditPayRepository newCreditPayRepository(FdNetPresenter netPresenter) {
    return new CreditPayRepository(netPresenter);
  }
}
