/*
 * Builds CreditPayPresenter instances: get() calls the empty constructor and then fills the
 * mRepository field through CreditPayPresenter_MembersInjector with a data source taken from the
 * provider. Each call yields a fresh presenter.
 */
package com.prirevik.fd.module.payment.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditPayPresenter_Factory implements Factory<CreditPayPresenter> {
  private final Provider<CreditPayDataSource> mRepositoryProvider;

  public CreditPayPresenter_Factory(Provider<CreditPayDataSource> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public CreditPayPresenter get() {
    CreditPayPresenter instance = newCreditPayPresenter();
    // The repository has to be set here because the constructor takes no arguments.
    CreditPayPresenter_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    return instance;
  }

  public static CreditPayPresenter_Factory create(
      Provider<CreditPayDataSource> mRepositoryProvider) {
    return new CreditPayPresenter_Factory(mRepositoryProvider);
  }

  public static CreditPayPresenter newCreditPayPresenter() {
    return new CreditPayPresenter();
  }
}
