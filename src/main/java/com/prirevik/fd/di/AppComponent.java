/*
 * Root singleton component that joins the app, fragment and activity binding modules with
 * dagger-android support injection.
 */
package com.prirevik.fd.di;

import com.prirevik.fd.base.FDApplication;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = { AppModule.class,
                    FragmentBindingModule.class,
                    ActivityBindingModule.class,
                    AndroidSupportInjectionModule.class})
public interface AppComponent {

    // Fills the injected members of the given application instance.
    void inject(FDApplication app);
}
