/*
 * Sets the mPresenter field on a CreditPayAty instance. injectMembers takes a presenter from the
 * provider each time it runs and hands it to the static injectMPresenter, which assigns the field
 * directly, so that field must stay visible to this package.
 */
package com.prirevik.fd.module.payment.credit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditPayAty_MembersInjector implements MembersInjector<CreditPayAty> {
  private final Provider<CreditPayContract.Presenter> mPresenterProvider;

  public CreditPayAty_MembersInjector(Provider<CreditPayContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditPayAty> create(
      Provider<CreditPayContract.Presenter> mPresenterProvider) {
    return new CreditPayAty_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditPayAty instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CreditPayAty instance, CreditPayContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
