/*
 * Supplies CodPayRepository instances: get takes an FdNetPresenter from the provider and passes it
 * to the constructor, so each call builds a new repository around whatever presenter the provider
 * returns.
 */
package com.prirevik.fd.module.payment.cod;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodPayRepository_Factory implements Factory<CodPayRepository> {
  private final Provider<FdNetPresenter> netPresenterProvider;

  public CodPayRepository_Factory(Provider<FdNetPresenter> netPresenterProvider) {  
    this.netPresenterProvider = netPresenterProvider;
  }

  @Override
  public CodPayRepository get() {
    // Constructor injection, so the repository holds its net presenter from the moment it exists.
    return newCodPayRepository(netPresenterProvider.get());
  }

  public static CodPayRepository_Factory create(Provider<FdNetPresenter> netPresenterProvider) {
    return new CodPayRepository_Factory(netPresenterProvider);
  }

  public static CodPayRepository newCodPayRepository(FdNetPresenter netPresenter) {
    return new CodPayRepository(netPresenter);
  }
}
