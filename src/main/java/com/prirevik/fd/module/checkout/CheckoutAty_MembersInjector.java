/*
 * Fills CheckoutAty's presenter field through Dagger member injection. injectMembers pulls one
 * presenter from the stored provider and hands it to the static setter, which writes the field
 * directly, so mCheckoutPresenter must not be private.
 */
package com.prirevik.fd.module.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutAty_MembersInjector implements MembersInjector<CheckoutAty> {
  private final Provider<CheckoutContract.Presenter> mCheckoutPresenterProvider;

  public CheckoutAty_MembersInjector(
      Provider<CheckoutContract.Presenter> mCheckoutPresenterProvider) {
    this.mCheckoutPresenterProvider = mCheckoutPresenterProvider;
  }

  public static MembersInjector<CheckoutAty> create(
      Provider<CheckoutContract.Presenter> mCheckoutPresenterProvider) {
    return new CheckoutAty_MembersInjector(mCheckoutPresenterProvider);
  }

  @Override
  public void injectMembers(CheckoutAty instance) {
    // The provider is asked again on every injection; CheckoutModule binds this interface to
    // CheckoutPresenter.
    injectMCheckoutPresenter(instance, mCheckoutPresenterProvider.get());
  }

  public static void injectMCheckoutPresenter(
      CheckoutAty instance, CheckoutContract.Presenter mCheckoutPresenter) {
    instance.mCheckoutPresenter = mCheckoutPresenter;
  }
}
