/*
 * Creates CheckoutPresenter instances for Dagger. get resolves a CheckoutTaskDataSource from the
 * stored provider and passes it to the constructor, which in turn registers the new presenter with
 * that data source.
 */
package com.prirevik.fd.module.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  private final Provider<CheckoutTaskDataSource> taskRepositoryProvider;

  public CheckoutPresenter_Factory(Provider<CheckoutTaskDataSource> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public CheckoutPresenter get() {
    return newCheckoutPresenter(taskRepositoryProvider.get());
  }

  public static CheckoutPresenter_Factory create(
      Provider<CheckoutTaskDataSource> taskRepositoryProvider) {
    return new CheckoutPresenter_Factory(taskRepositoryProvider);
  }

  public static CheckoutPresenter newCheckoutPresenter(
      CheckoutTaskDataSource taskRepository) {
    return new CheckoutPresenter(taskRepository);
  }
}
