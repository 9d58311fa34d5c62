/*
 * Binds the cart data source and presenter interfaces to their implementations as singletons, so
 * the whole app shares one repository and one presenter.
 */
package com.prirevik.fd.di;

import com.prirevik.fd.module.cart.CartContract;
import com.prirevik.fd.module.cart.CartPresenter;
import com.prirevik.fd.module.cart.CartTaskDataSource;
import com.prirevik.fd.module.cart.CartTaskRepository;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public abstract class AppModule {

    @Binds
    @Singleton
    abstract CartTaskDataSource getCartTaskDataSource(CartTaskRepository repository);

    @Binds
    @Singleton
    abstract CartContract.Presenter getCartPresenter(CartPresenter presenter);

}
