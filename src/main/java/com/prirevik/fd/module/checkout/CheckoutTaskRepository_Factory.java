/*
 * Builds CheckoutTaskRepository for Dagger in two steps. The constructor gets an FdNetPresenter,
 * then the summary info and the order params are written into fields through
 * CheckoutTaskRepository_MembersInjector. The summary info is wrapped with DoubleCheck.lazy, so it
 * is created only when the repository first calls get on it, and later calls return that same
 * instance. The order params are resolved at once.
 */
package com.prirevik.fd.module.checkout;

import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.OrderParams;
import com.prirevik.fd.presenter.FdNetPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutTaskRepository_Factory implements Factory<CheckoutTaskRepository> {
  private final Provider<FdNetPresenter> netPresenterProvider;

  private final Provider<SummaryInfo> mLazySummaryInfoProvider;

  private final Provider<OrderParams> mOrderParamsProvider;

  public CheckoutTaskRepository_Factory(
      Provider<FdNetPresenter> netPresenterProvider,
      Provider<SummaryInfo> mLazySummaryInfoProvider,
      Provider<OrderParams> mOrderParamsProvider) {
    this.netPresenterProvider = netPresenterProvider;
    this.mLazySummaryInfoProvider = mLazySummaryInfoProvider;
    this.mOrderParamsProvider = mOrderParamsProvider;
  }

  @Override
  public CheckoutTaskRepository get() {
    // Field injection has to follow construction because it writes into the finished instance, so
    // the constructor cannot see mLazySummaryInfo or mOrderParams.
    CheckoutTaskRepository instance = newCheckoutTaskRepository(netPresenterProvider.get());
    CheckoutTaskRepository_MembersInjector.injectMLazySummaryInfo(
        instance, DoubleCheck.lazy(mLazySummaryInfoProvider));
    CheckoutTaskRepository_MembersInjector.injectMOrderParams(
        instance, mOrderParamsProvider.get());
    return instance;
  }

  public static CheckoutTaskRepository_Factory create(
      Provider<FdNetPresenter> netPresenterProvider,
      Provider<SummaryInfo> mLazySummaryInfoProvider,
      Provider<OrderParams> mOrderParamsProvider) {
    return new CheckoutTaskRepository_Factory(
        netPresenterProvider, mLazySummaryInfoProvider, mOrderParamsProvider);
  }

  public static CheckoutTaskRepository newCheckoutTaskRepository(FdNetPresenter netPresenter) {
    return new CheckoutTaskRepository(netPresenter);
  }
}
