/*
 * Adds CodPayAty's subcomponent builder to the class-keyed map of injector factories, so an
 * activity of that class is injected from a new subcomponent built with CodPayModule.
 */
package com.prirevik.fd.di;

import com.prirevik.fd.module.payment.cod.CodPayAty;
import com.prirevik.fd.module.payment.cod.CodPayModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_CodPayAty.CodPayAtySubcomponent.class)
public abstract class ActivityBindingModule_CodPayAty {
  private ActivityBindingModule_CodPayAty() {}

  @Binds
  @IntoMap
  @ClassKey(CodPayAty.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CodPayAtySubcomponent.Builder builder);

  /**
   * Bindings marked ActivityScoped in here are shared only within one CodPayAty instance.
   */
  @ActivityScoped
  @Subcomponent(modules = CodPayModule.class)
  public interface CodPayAtySubcomponent extends AndroidInjector<CodPayAty> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CodPayAty> {}
  }
}
