/*
 * Fills the two injector fields of an FDApplication with Dagger's MembersInjector pattern.
 * injectMembers pulls one value from each stored Provider and passes it to a static helper, which
 * writes it straight into the instance. The helpers assign fields directly, so those FDApplication
 * fields cannot be private. The helpers can also be called on their own with injectors that are
 * already built.
 */
package com.prirevik.fd.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FDApplication_MembersInjector implements MembersInjector<FDApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchingActivityAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public FDApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.dispatchingActivityAndroidInjectorProvider = dispatchingActivityAndroidInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Only wraps the two providers, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<FDApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new FDApplication_MembersInjector(
        dispatchingActivityAndroidInjectorProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FDApplication instance) {
    // Each provider's get() runs once per injectMembers call, and the Activity injector is set
    // before the Fragment one.
    injectDispatchingActivityAndroidInjector(
        instance, dispatchingActivityAndroidInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectDispatchingActivityAndroidInjector(
      FDApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityAndroidInjector) {
    instance.dispatchingActivityAndroidInjector = dispatchingActivityAndroidInjector;
  }

  public static void injectFragmentInjector(
      FDApplication instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
