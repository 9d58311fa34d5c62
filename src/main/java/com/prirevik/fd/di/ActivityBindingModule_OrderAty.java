/*
 * Adds OrderAty's subcomponent builder to the class-keyed map of injector factories, so an
 * activity of that class is injected from a new subcomponent built with OrderModule.
 */
package com.prirevik.fd.di;

import com.prirevik.fd.module.order.orderdetail.OrderAty;
import com.prirevik.fd.module.order.orderdetail.OrderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_OrderAty.OrderAtySubcomponent.class)
public abstract class ActivityBindingModule_OrderAty {
  private ActivityBindingModule_OrderAty() {}

  @Binds
  @IntoMap
  @ClassKey(OrderAty.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderAtySubcomponent.Builder builder);

  /**
   * Bindings marked ActivityScoped in here are shared only within one OrderAty instance.
   */
  @ActivityScoped
  @Subcomponent(modules = OrderModule.class)
  public interface OrderAtySubcomponent extends AndroidInjector<OrderAty> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderAty> {}
  }
}
