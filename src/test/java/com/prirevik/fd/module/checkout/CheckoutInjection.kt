package com.prirevik.fd.module.checkout

import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.FDApplication_MembersInjector
import com.prirevik.fd.bean.SummaryInfo_Factory
import com.prirevik.fd.bean.model.OrderParams_Factory
import com.prirevik.fd.presenter.FdNetPresenter_Factory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Until DaggerAppComponent compiles (it waits for the cart, payment and order screens), the app's
 * activity injector is given CheckoutAty's subcomponent as that graph builds it, from the
 * commit's own factories.
 */
object CheckoutInjection {
    fun install() {
        val factory = AndroidInjector.Factory<CheckoutAty> {
            AndroidInjector { aty ->
                val repository = DoubleCheck.provider(CheckoutTaskRepository_Factory.create(
                    FdNetPresenter_Factory.create(), SummaryInfo_Factory.create(), OrderParams_Factory.create()))
                val presenter = CheckoutPresenter_Factory.create(Provider<CheckoutTaskDataSource> { repository.get() }).get()
                CheckoutAty_MembersInjector.injectMCheckoutPresenter(aty, presenter)
            }
        }
        val map = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(CheckoutAty::class.java to Provider { factory })
        FDApplication_MembersInjector.injectDispatchingActivityAndroidInjector(FDApplication.getInstance(),
            DispatchingAndroidInjector_Factory.newInstance(map, emptyMap()))
    }
}
