/*
 * Asks dagger-android to generate one injector subcomponent for each of four activities. Each
 * subcomponent is scoped with ActivityScoped and includes that activity's own module.
 */
package com.prirevik.fd.di;

import com.prirevik.fd.module.checkout.CheckoutAty;
import com.prirevik.fd.module.checkout.CheckoutModule;
import com.prirevik.fd.module.order.orderdetail.OrderAty;
import com.prirevik.fd.module.order.orderdetail.OrderModule;
import com.prirevik.fd.module.payment.cod.CodPayAty;
import com.prirevik.fd.module.payment.cod.CodPayModule;
import com.prirevik.fd.module.payment.credit.CreditPayAty;
import com.prirevik.fd.module.payment.credit.CreditPayModule;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule {
    /**
     * The generated module is named after this method, so the CheckoutAty injector lives in
     * ActivityBindingModule_TasksActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = CheckoutModule.class)
    abstract CheckoutAty tasksActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = CodPayModule.class)
    abstract CodPayAty codPayAty();

    @ActivityScoped
    @ContributesAndroidInjector(modules = CreditPayModule.class)
    abstract CreditPayAty creditPayAty();

    @ActivityScoped
    @ContributesAndroidInjector(modules = OrderModule.class)
    abstract OrderAty orderAty();

}
