/*
 * Assigns the mRepository field of a CreditPayPresenter. injectMembers draws a data source from
 * the stored provider on each call. The static injectMRepository does the plain assignment and is
 * also called by CreditPayPresenter_Factory right after construction.
 */
package com.prirevik.fd.module.payment.credit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditPayPresenter_MembersInjector implements MembersInjector<CreditPayPresenter> {
  private final Provider<CreditPayDataSource> mRepositoryProvider;

  public CreditPayPresenter_MembersInjector(Provider<CreditPayDataSource> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CreditPayPresenter> create(
      Provider<CreditPayDataSource> mRepositoryProvider) {
    return new CreditPayPresenter_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(CreditPayPresenter instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(
      CreditPayPresenter instance, CreditPayDataSource mRepository) {
    instance.mRepository = mRepository;
  }
}
