/*
 * Builds OrderPresenter instances for Dagger: get constructs one with the no-argument constructor,
 * then sets its mPresenter field from the FdNetPresenter provider before returning it.
 */
package com.prirevik.fd.module.order.orderdetail;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<FdNetPresenter> mPresenterProvider;

  public OrderPresenter_Factory(Provider<FdNetPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public OrderPresenter get() {
    OrderPresenter instance = newOrderPresenter();
    // The field is written after construction, so OrderPresenter's constructor cannot rely on
    // mPresenter being set.
    OrderPresenter_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static OrderPresenter_Factory create(Provider<FdNetPresenter> mPresenterProvider) {
    return new OrderPresenter_Factory(mPresenterProvider);
  }

  public static OrderPresenter newOrderPresenter() {
    return new OrderPresenter();
  }
}
