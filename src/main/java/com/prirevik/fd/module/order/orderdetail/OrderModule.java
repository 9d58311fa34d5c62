/*
 * Dagger module that binds OrderPresenter as the implementation supplied wherever
 * OrderContract.Presenter is injected.
 */
package com.prirevik.fd.module.order.orderdetail;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderModule {

    @Binds
    abstract OrderContract.Presenter getPresenter(OrderPresenter presenter);
}
