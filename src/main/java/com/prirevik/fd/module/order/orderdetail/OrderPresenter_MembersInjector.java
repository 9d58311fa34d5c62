/*
 * Sets OrderPresenter's mPresenter field to an FdNetPresenter taken from a provider, either
 * through injectMembers on an existing instance or through the static setter that
 * OrderPresenter_Factory calls directly.
 */
package com.prirevik.fd.module.order.orderdetail;

import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<FdNetPresenter> mPresenterProvider;

  public OrderPresenter_MembersInjector(Provider<FdNetPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderPresenter> create(Provider<FdNetPresenter> mPresenterProvider) {
    return new OrderPresenter_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // The provider is asked on every injection, and any value already in the field is overwritten.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderPresenter instance, FdNetPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
