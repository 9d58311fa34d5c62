/*
 * Creates CodPayPresenter instances: get calls the no-argument constructor and then writes
 * mRepository with a CodPayDataSource from the provider, reusing the static setter in
 * CodPayPresenter_MembersInjector.
 */
package com.prirevik.fd.module.payment.cod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodPayPresenter_Factory implements Factory<CodPayPresenter> {
  private final Provider<CodPayDataSource> mRepositoryProvider;

  public CodPayPresenter_Factory(Provider<CodPayDataSource> mRepositoryProvider) {  
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public CodPayPresenter get() {
    CodPayPresenter instance = newCodPayPresenter();
    // The repository is set after construction, so it is not yet available inside the constructor.
    CodPayPresenter_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    return instance;
  }

  public static CodPayPresenter_Factory create(Provider<CodPayDataSource> mRepositoryProvider) {
    return new CodPayPresenter_Factory(mRepositoryProvider);
  }

  public static CodPayPresenter newCodPayPresenter() {
    return new CodPayPresenter();
  }
}
