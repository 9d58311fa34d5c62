/*
 * Dagger members injector that sets NativeCartFragment's cart presenter field from a provider of
 * the CartContract.Presenter interface.
 */
package com.prirevik.fd.module.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeCartFragment_MembersInjector implements MembersInjector<NativeCartFragment> {
  private final Provider<CartContract.Presenter> mCartPresenterProvider;

  public NativeCartFragment_MembersInjector(
      Provider<CartContract.Presenter> mCartPresenterProvider) {
    this.mCartPresenterProvider = mCartPresenterProvider;
  }

  public static MembersInjector<NativeCartFragment> create(
      Provider<CartContract.Presenter> mCartPresenterProvider) {
    return new NativeCartFragment_MembersInjector(mCartPresenterProvider);
  }

  @Override
  public void injectMembers(NativeCartFragment instance) {
    // Used for fragments because the framework creates them, so the field is filled after
    // construction rather than through a constructor.
    injectMCartPresenter(instance, mCartPresenterProvider.get());
  }

  public static void injectMCartPresenter(NativeCartFragment instance,
      CartContract.Presenter mCartPresenter) {
    instance.mCartPresenter = mCartPresenter;
  }
}
