/*
 * Tells dependency injection to satisfy the credit payment presenter and data source interfaces
 * with CreditPayPresenter and CreditPayRepository.
 */
package com.prirevik.fd.module.payment.credit;

import dagger.Binds;
import dagger.Module;

/**
 * @Description: 信用卡支付的依赖注入Module类
 */
@Module
public abstract class CreditPayModule
{
    @Binds
    abstract CreditPayContract.Presenter getPresenter(CreditPayPresenter presenter);

    @Binds
    abstract CreditPayDataSource getCreditPayDataSource(CreditPayRepository repository);
}
