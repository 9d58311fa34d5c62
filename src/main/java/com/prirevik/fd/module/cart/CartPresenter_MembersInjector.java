/*
 * Dagger members injector for CartPresenter that writes the summary info and the cart task data
 * source into its package-private fields. It can pull both from stored providers or accept values
 * passed in by a factory.
 */
package com.prirevik.fd.module.cart;

import com.prirevik.fd.bean.SummaryInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPresenter_MembersInjector implements MembersInjector<CartPresenter> {
  private final Provider<SummaryInfo> mSummaryInfoProvider;

  private final Provider<CartTaskDataSource> mTaskRepositoryProvider;

  public CartPresenter_MembersInjector(
      Provider<SummaryInfo> mSummaryInfoProvider,
      Provider<CartTaskDataSource> mTaskRepositoryProvider) {
    this.mSummaryInfoProvider = mSummaryInfoProvider;
    this.mTaskRepositoryProvider = mTaskRepositoryProvider;
  }

  public static MembersInjector<CartPresenter> create(
      Provider<SummaryInfo> mSummaryInfoProvider,
      Provider<CartTaskDataSource> mTaskRepositoryProvider) {
    return new CartPresenter_MembersInjector(mSummaryInfoProvider, mTaskRepositoryProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call, in the same summary-then-repository
   * order the factory uses.
   */
  @Override
  public void injectMembers(CartPresenter instance) {
    injectMSummaryInfo(instance, mSummaryInfoProvider.get());
    injectMTaskRepository(instance, mTaskRepositoryProvider.get());
  }

  /**
   * Static so the factory can inject without building an injector instance. It relies on the field
   * being reachable from this package.
   */
  public static void injectMSummaryInfo(CartPresenter instance, SummaryInfo mSummaryInfo) {
    instance.mSummaryInfo = mSummaryInfo;
  }

  public static void injectMTaskRepository(CartPresenter instance,
      CartTaskDataSource mTaskRepository) {
    instance.mTaskRepository = mTaskRepository;
  }
}
