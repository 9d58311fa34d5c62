/*
 * Declares that NativeCartFragment gets its own ActivityScoped injector subcomponent, detailed in
 * FragmentBindingModule_BindMain2Fragment.
 */
package com.prirevik.fd.di;

import com.prirevik.fd.module.cart.NativeCartFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FragmentBindingModule {

  @ActivityScoped
  @ContributesAndroidInjector
  abstract NativeCartFragment bindMain2Fragment();

}
