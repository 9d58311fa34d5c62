/*
 * Tells Dagger which concrete classes satisfy the checkout interfaces: CheckoutContract.Presenter
 * is served by CheckoutPresenter, and CheckoutTaskDataSource by CheckoutTaskRepository.
 */
package com.prirevik.fd.module.checkout;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckoutModule {

    @Binds
    abstract CheckoutContract.Presenter getCheckoutContractPresenter(CheckoutPresenter presenter);

    @Binds
    abstract CheckoutTaskDataSource getCheckoutTaskDataSource(CheckoutTaskRepository checkoutTaskRepository);
}
