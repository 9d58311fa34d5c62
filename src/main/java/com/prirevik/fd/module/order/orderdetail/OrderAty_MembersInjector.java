/*
 * Fills OrderAty's mOrderPresenter field from a provider: injectMembers pulls one
 * OrderContract.Presenter per call and hands it to the static setter, which writes the field
 * directly.
 */
package com.prirevik.fd.module.order.orderdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAty_MembersInjector implements MembersInjector<OrderAty> {
  private final Provider<OrderContract.Presenter> mOrderPresenterProvider;

  public OrderAty_MembersInjector(Provider<OrderContract.Presenter> mOrderPresenterProvider) {  
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  public static MembersInjector<OrderAty> create(Provider<OrderContract.Presenter> mOrderPresenterProvider) {
    return new OrderAty_MembersInjector(mOrderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderAty instance) {
    // Each call asks the provider again, so whether instances are shared depends on that provider,
    // not on this class.
    injectMOrderPresenter(instance, mOrderPresenterProvider.get());
  }

  public static void injectMOrderPresenter(OrderAty instance, OrderContract.Presenter mOrderPresenter) {
    instance.mOrderPresenter = mOrderPresenter;
  }
}
