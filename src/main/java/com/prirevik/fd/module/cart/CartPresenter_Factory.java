/*
 * Dagger factory that constructs a CartPresenter with no arguments and then fills its summary-info
 * and task-repository fields from two providers, through the members injector's static setters.
 */
package com.prirevik.fd.module.cart;

import com.prirevik.fd.bean.SummaryInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<SummaryInfo> mSummaryInfoProvider;

  private final Provider<CartTaskDataSource> mTaskRepositoryProvider;

  public CartPresenter_Factory(
      Provider<SummaryInfo> mSummaryInfoProvider,
      Provider<CartTaskDataSource> mTaskRepositoryProvider) {
    this.mSummaryInfoProvider = mSummaryInfoProvider;
    this.mTaskRepositoryProvider = mTaskRepositoryProvider;
  }

  @Override
  public CartPresenter get() {
    // The instance must exist before injection. Summary info is set first, then the repository,
    // and each provider is queried once per get() call.
    CartPresenter instance = newCartPresenter();
    CartPresenter_MembersInjector.injectMSummaryInfo(instance, mSummaryInfoProvider.get());
    CartPresenter_MembersInjector.injectMTaskRepository(instance, mTaskRepositoryProvider.get());
    return instance;
  }

  public static CartPresenter_Factory create(
      Provider<SummaryInfo> mSummaryInfoProvider,
      Provider<CartTaskDataSource> mTaskRepositoryProvider) {
    return new CartPresenter_Factory(mSummaryInfoProvider, mTaskRepositoryProvider);
  }

  public static CartPresenter newCartPresenter() {
    return new CartPresenter();
  }
}
