/*
 * Adds the CheckoutAty subcomponent builder to the class-keyed map of injector factories; the
 * class takes its name from the tasksActivity method, not from the activity.
 */
package com.prirevik.fd.di;

import com.prirevik.fd.module.checkout.CheckoutAty;
import com.prirevik.fd.module.checkout.CheckoutModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_TasksActivity.CheckoutAtySubcomponent.class)
public abstract class ActivityBindingModule_TasksActivity {
  private ActivityBindingModule_TasksActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutAty.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutAtySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = CheckoutModule.class)
  public interface CheckoutAtySubcomponent extends AndroidInjector<CheckoutAty> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckoutAty> {}
  }
}
