/*
 * Registers the injector subcomponent for NativeCartFragment and binds its Builder into the
 * class-keyed map of injector factories, from which DaggerAppComponent picks the builder whenever
 * a NativeCartFragment is injected.
 */
package com.prirevik.fd.di;

import com.prirevik.fd.module.cart.NativeCartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_BindMain2Fragment.NativeCartFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMain2Fragment {
  private FragmentBindingModule_BindMain2Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(NativeCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NativeCartFragmentSubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent
  public interface NativeCartFragmentSubcomponent extends AndroidInjector<NativeCartFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NativeCartFragment> {}
  }
}
