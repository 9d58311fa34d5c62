/*
 * Sets the repository's two injected fields for Dagger: the summary info as a Lazy and the order
 * params as a resolved instance. injectMembers serves injection into an existing repository, and
 * CheckoutTaskRepository_Factory calls the static setters directly right after construction. The
 * setters assign the fields directly, so neither field may be private.
 */
package com.prirevik.fd.module.checkout;

import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.OrderParams;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CheckoutTaskRepository_MembersInjector implements MembersInjector<CheckoutTaskRepository> {
  private final Provider<SummaryInfo> mLazySummaryInfoProvider;

  private final Provider<OrderParams> mOrderParamsProvider;

  public CheckoutTaskRepository_MembersInjector(
      Provider<SummaryInfo> mLazySummaryInfoProvider,
      Provider<OrderParams> mOrderParamsProvider) {
    this.mLazySummaryInfoProvider = mLazySummaryInfoProvider;
    this.mOrderParamsProvider = mOrderParamsProvider;
  }

  public static MembersInjector<CheckoutTaskRepository> create(
      Provider<SummaryInfo> mLazySummaryInfoProvider,
      Provider<OrderParams> mOrderParamsProvider) {
    return new CheckoutTaskRepository_MembersInjector(
        mLazySummaryInfoProvider, mOrderParamsProvider);
  }

  @Override
  public void injectMembers(CheckoutTaskRepository instance) {
    // A new Lazy is made on each injection, so each repository keeps its own memoised SummaryInfo,
    // while repeated gets on one Lazy return the same value.
    injectMLazySummaryInfo(instance, DoubleCheck.lazy(mLazySummaryInfoProvider));
    injectMOrderParams(instance, mOrderParamsProvider.get());
  }

  public static void injectMLazySummaryInfo(
      CheckoutTaskRepository instance, Lazy<SummaryInfo> mLazySummaryInfo) {
    instance.mLazySummaryInfo = mLazySummaryInfo;
  }

  public static void injectMOrderParams(
      CheckoutTaskRepository instance, OrderParams mOrderParams) {
    instance.mOrderParams = mOrderParams;
  }
}
