/*
 * Adds CreditPayAty's subcomponent builder to the class-keyed map of injector factories, so
 * injecting an activity of that class builds a subcomponent that uses CreditPayModule.
 */
package com.prirevik.fd.di;

import com.prirevik.fd.module.payment.credit.CreditPayAty;
import com.prirevik.fd.module.payment.credit.CreditPayModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CreditPayAty.CreditPayAtySubcomponent.class)
public abstract class ActivityBindingModule_CreditPayAty {
  private ActivityBindingModule_CreditPayAty() {}

  @Binds
  @IntoMap
  @ClassKey(CreditPayAty.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditPayAtySubcomponent.Builder builder);

  /**
   * Each CreditPayAty gets its own subcomponent, so ActivityScoped bindings are not shared between
   * two instances.
   */
  @ActivityScoped
  @Subcomponent(modules = CreditPayModule.class)
  public interface CreditPayAtySubcomponent extends AndroidInjector<CreditPayAty> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreditPayAty> {}
  }
}
