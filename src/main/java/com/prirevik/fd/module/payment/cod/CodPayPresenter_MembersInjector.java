/*
 * Writes CodPayPresenter's mRepository field from a CodPayDataSource provider, either for an
 * existing instance via injectMembers or through the static setter that CodPayPresenter_Factory
 * uses.
 */
package com.prirevik.fd.module.payment.cod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodPayPresenter_MembersInjector implements MembersInjector<CodPayPresenter> {
  private final Provider<CodPayDataSource> mRepositoryProvider;

  public CodPayPresenter_MembersInjector(Provider<CodPayDataSource> mRepositoryProvider) {  
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CodPayPresenter> create(Provider<CodPayDataSource> mRepositoryProvider) {
    return new CodPayPresenter_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(CodPayPresenter instance) {
    // Asks the provider on each call and replaces any repository already held.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(CodPayPresenter instance, CodPayDataSource mRepository) {
    instance.mRepository = mRepository;
  }
}
