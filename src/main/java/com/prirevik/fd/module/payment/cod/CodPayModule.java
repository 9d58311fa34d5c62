/*
 * Dagger bindings for the Cod payment flow: CodPayRepository serves CodPayDataSource requests and
 * CodPayPresenter serves CodPayContract.Presenter requests.
 */
package com.prirevik.fd.module.payment.cod;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CodPayModule {
    @Binds
    abstract CodPayDataSource getCreditPayDataSource(CodPayRepository repository);

    @Binds
    abstract CodPayContract.Presenter getPresenter(CodPayPresenter presenter);
}
