/*
 * Injects the two fields of CodPayAty, the Cod payment presenter and the CodTimer, each from its
 * own provider. injectMembers fetches both and assigns them in a fixed order through static
 * setters that write the fields directly.
 */
package com.prirevik.fd.module.payment.cod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodPayAty_MembersInjector implements MembersInjector<CodPayAty> {
  private final Provider<CodPayContract.Presenter> mPresenterProvider;

  private final Provider<CodTimer> mTimerProvider;

  public CodPayAty_MembersInjector(
      Provider<CodPayContract.Presenter> mPresenterProvider, 
      Provider<CodTimer> mTimerProvider) {  
    this.mPresenterProvider = mPresenterProvider;
    this.mTimerProvider = mTimerProvider;
  }

  public static MembersInjector<CodPayAty> create(
      Provider<CodPayContract.Presenter> mPresenterProvider, 
      Provider<CodTimer> mTimerProvider) {
    return new CodPayAty_MembersInjector(mPresenterProvider, mTimerProvider);
  }

  @Override
  public void injectMembers(CodPayAty instance) {
    // Presenter first, then timer; both providers are queried on every call, so injecting the same
    // instance twice replaces both fields.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTimer(instance, mTimerProvider.get());
  }

  public static void injectMPresenter(CodPayAty instance, CodPayContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTimer(CodPayAty instance, CodTimer mTimer) {
    instance.mTimer = mTimer;
  }
}
