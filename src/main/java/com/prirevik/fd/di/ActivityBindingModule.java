package com.prirevik.fd.di;

import com.prirevik.fd.module.checkout.CheckoutAty;
import com.prirevik.fd.module.order.orderdetail.OrderAty;
import com.prirevik.fd.module.payment.cod.CodPayAty;
import com.prirevik.fd.module.payment.credit.CreditPayAty;

@dagger.Module
public abstract class ActivityBindingModule {
    @ActivityScoped
    abstract CheckoutAty tasksActivity();

    @ActivityScoped
    abstract CodPayAty codPayAty();

    @ActivityScoped
    abstract CreditPayAty creditPayAty();

    @ActivityScoped
    abstract OrderAty orderAty();

}
