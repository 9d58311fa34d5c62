package com.prirevik.fd.di;

import com.prirevik.fd.module.cart.NativeCartFragment;

@dagger.Module
public abstract class FragmentBindingModule {

  /**
   * Same ActivityScoped scope as the NativeCartFragment subcomponent.
   */
  @ActivityScoped
  abstract NativeCartFragment bindMain2Fragment();

}
