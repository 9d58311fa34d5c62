/*
 * Wires the app's object graph from Provider chains. FDApplication receives two dispatching
 * injectors, and each screen class listed in the factory map is injected by a short-lived
 * subcomponent built for that one instance. When an instance is injected, the dispatcher looks up
 * its class in the shared map, takes a fresh subcomponent builder, seeds it with the instance,
 * builds it and calls inject. Component-wide state lives in the providers set by initialize: the
 * cart presenter, its data source and the COD timer are each created once and shared by every
 * later injection. Checkout, credit, COD and order presenters are built anew for each
 * subcomponent.
 */
package com.prirevik.fd.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.base.FDApplication_MembersInjector;
import com.prirevik.fd.bean.SummaryInfo_Factory;
import com.prirevik.fd.bean.model.OrderParams_Factory;
import com.prirevik.fd.module.cart.CartContract;
import com.prirevik.fd.module.cart.CartPresenter;
import com.prirevik.fd.module.cart.CartPresenter_Factory;
import com.prirevik.fd.module.cart.CartTaskDataSource;
import com.prirevik.fd.module.cart.CartTaskRepository;
import com.prirevik.fd.module.cart.CartTaskRepository_Factory;
import com.prirevik.fd.module.cart.NativeCartFragment;
import com.prirevik.fd.module.cart.NativeCartFragment_MembersInjector;
import com.prirevik.fd.module.checkout.CheckoutAty;
import com.prirevik.fd.module.checkout.CheckoutAty_MembersInjector;
import com.prirevik.fd.module.checkout.CheckoutPresenter;
import com.prirevik.fd.module.checkout.CheckoutPresenter_Factory;
import com.prirevik.fd.module.checkout.CheckoutTaskRepository;
import com.prirevik.fd.module.checkout.CheckoutTaskRepository_Factory;
import com.prirevik.fd.module.order.orderdetail.OrderAty;
import com.prirevik.fd.module.order.orderdetail.OrderAty_MembersInjector;
import com.prirevik.fd.module.order.orderdetail.OrderPresenter;
import com.prirevik.fd.module.order.orderdetail.OrderPresenter_Factory;
import com.prirevik.fd.module.order.orderdetail.OrderPresenter_MembersInjector;
import com.prirevik.fd.module.payment.cod.CodPayAty;
import com.prirevik.fd.module.payment.cod.CodPayAty_MembersInjector;
import com.prirevik.fd.module.payment.cod.CodPayPresenter;
import com.prirevik.fd.module.payment.cod.CodPayPresenter_Factory;
import com.prirevik.fd.module.payment.cod.CodPayPresenter_MembersInjector;
import com.prirevik.fd.module.payment.cod.CodPayRepository;
import com.prirevik.fd.module.payment.cod.CodPayRepository_Factory;
import com.prirevik.fd.module.payment.cod.CodTimer;
import com.prirevik.fd.module.payment.cod.CodTimer_Factory;
import com.prirevik.fd.module.payment.credit.CreditPayAty;
import com.prirevik.fd.module.payment.credit.CreditPayAty_MembersInjector;
import com.prirevik.fd.module.payment.credit.CreditPayPresenter;
import com.prirevik.fd.module.payment.credit.CreditPayPresenter_Factory;
import com.prirevik.fd.module.payment.credit.CreditPayPresenter_MembersInjector;
import com.prirevik.fd.module.payment.credit.CreditPayRepository;
import com.prirevik.fd.module.payment.credit.CreditPayRepository_Factory;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.presenter.FdNetPresenter_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from builder() or create(). Each instance
 * holds its own shared providers, so two components would each hold their own cart presenter and
 * COD timer.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these five builder providers returns a new, unseeded builder on every get, so no
   * subcomponent state carries over from one injected instance to the next.
   */
  private Provider<FragmentBindingModule_BindMain2Fragment.NativeCartFragmentSubcomponent.Builder>
      nativeCartFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TasksActivity.CheckoutAtySubcomponent.Builder>
      checkoutAtySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreditPayAty.CreditPayAtySubcomponent.Builder>
      creditPayAtySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CodPayAty.CodPayAtySubcomponent.Builder>
      codPayAtySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_OrderAty.OrderAtySubcomponent.Builder>
      orderAtySubcomponentBuilderProvider;

  /**
   * Unscoped: each get would build a new repository. It is used only as the delegate of
   * getCartTaskDataSourceProvider.
   */
  private Provider<CartTaskRepository> cartTaskRepositoryProvider;

  /**
   * Memoizing wrapper over cartTaskRepositoryProvider, so the cart data source is a single
   * instance for this component.
   */
  private Provider<CartTaskDataSource> getCartTaskDataSourceProvider;

  private Provider<CartPresenter> cartPresenterProvider;

  /**
   * Memoizing wrapper over cartPresenterProvider; the first presenter built is returned on every
   * later get.
   */
  private Provider<CartContract.Presenter> getCartPresenterProvider;

  private Provider<CodTimer> codTimerProvider;

  /**
   * initialize must run here, before any inject call, because every injection path reads the
   * provider fields it sets.
   */
  private DaggerAppComponent() {
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(); the builder takes no modules or arguments.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a new five-entry map on each call, keyed by the concrete class to inject. The raw
   * Provider casts let the typed builder providers fill the wildcard factory slot, which works
   * because each Builder is an AndroidInjector.Factory. A class missing from this map makes the
   * dispatcher throw when asked to inject it.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
        .put(NativeCartFragment.class, (Provider) nativeCartFragmentSubcomponentBuilderProvider)
        .put(CheckoutAty.class, (Provider) checkoutAtySubcomponentBuilderProvider)
        .put(CreditPayAty.class, (Provider) creditPayAtySubcomponentBuilderProvider)
        .put(CodPayAty.class, (Provider) codPayAtySubcomponentBuilderProvider)
        .put(OrderAty.class, (Provider) orderAtySubcomponentBuilderProvider)
        .build();
  }

  /**
   * The activity and fragment dispatchers receive the same class map plus an empty string-keyed
   * map, so lookups succeed only for the five classes above. Each call yields a new dispatcher.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Order matters: each DoubleCheck wraps a provider assigned on an earlier line, so moving a
   * wrapper above its delegate would fail on a null delegate.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Anonymous providers are used so that each get returns a brand-new builder. The builder
    // classes are inner classes and can reach this component's fields.
    this.nativeCartFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindMain2Fragment.NativeCartFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindMain2Fragment.NativeCartFragmentSubcomponent.Builder get() {
            return new NativeCartFragmentSubcomponentBuilder();
          }
        };
    this.checkoutAtySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TasksActivity.CheckoutAtySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TasksActivity.CheckoutAtySubcomponent.Builder get() {
            return new CheckoutAtySubcomponentBuilder();
          }
        };
    this.creditPayAtySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreditPayAty.CreditPayAtySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreditPayAty.CreditPayAtySubcomponent.Builder get() {
            return new CreditPayAtySubcomponentBuilder();
          }
        };
    this.codPayAtySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CodPayAty.CodPayAtySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CodPayAty.CodPayAtySubcomponent.Builder get() {
            return new CodPayAtySubcomponentBuilder();
          }
        };
    this.orderAtySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_OrderAty.OrderAtySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_OrderAty.OrderAtySubcomponent.Builder get() {
            return new OrderAtySubcomponentBuilder();
          }
        };
    // The repository is given the FdNetPresenter factory as a provider, so its FdNetPresenter
    // comes from that factory rather than from a shared instance.
    this.cartTaskRepositoryProvider =
        CartTaskRepository_Factory.create(FdNetPresenter_Factory.create());
    // The raw cast lets the repository provider serve as the provider of the CartTaskDataSource
    // type. DoubleCheck then returns the first repository built on every later get.
    this.getCartTaskDataSourceProvider = DoubleCheck.provider((Provider) cartTaskRepositoryProvider);
    // The presenter takes the memoized data source, so every cart presenter built here shares one
    // repository. SummaryInfo comes from its own factory.
    this.cartPresenterProvider =
        CartPresenter_Factory.create(SummaryInfo_Factory.create(), getCartTaskDataSourceProvider);
    // Memoized so that every NativeCartFragment injected by this component gets the same
    // CartPresenter.
    this.getCartPresenterProvider = DoubleCheck.provider((Provider) cartPresenterProvider);
    // One CodTimer for the component: every CodPayAty receives the same timer object.
    this.codTimerProvider = DoubleCheck.provider(CodTimer_Factory.create());
  }

  @Override
  public void inject(FDApplication app) {
    injectFDApplication(app);
  }

  /**
   * Sets both injector fields on the application. Each field gets its own newly built dispatcher,
   * though both share the same five map entries.
   */
  private FDApplication injectFDApplication(FDApplication instance) {
    FDApplication_MembersInjector.injectDispatchingActivityAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    FDApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  /**
   * Holds no configuration; build simply constructs a component, which runs initialize.
   */
  public static final class Builder {
    private Builder() {}

    public AppComponent build() {
      return new DaggerAppComponent();
    }
  }

  /**
   * Serves as the AndroidInjector.Factory for NativeCartFragment: the dispatcher's create call
   * seeds the fragment and then calls build. The four builder classes below follow the same
   * contract for their screen types.
   */
  private final class NativeCartFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindMain2Fragment.NativeCartFragmentSubcomponent.Builder {
    private NativeCartFragment seedInstance;

    @Override
    public void seedInstance(NativeCartFragment instance) {
      // Null is rejected here with an exception rather than stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBindingModule_BindMain2Fragment.NativeCartFragmentSubcomponent build() {
      // Throws if seedInstance was never called, so build cannot produce a subcomponent without
      // its fragment.
      Preconditions.checkBuilderRequirement(seedInstance, NativeCartFragment.class);
      return new NativeCartFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the fragment builder, for CheckoutAty.
   */
  private final class CheckoutAtySubcomponentBuilder
      extends ActivityBindingModule_TasksActivity.CheckoutAtySubcomponent.Builder {
    private CheckoutAty seedInstance;

    @Override
    public void seedInstance(CheckoutAty instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_TasksActivity.CheckoutAtySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CheckoutAty.class);
      return new CheckoutAtySubcomponentImpl(seedInstance);
    }
  }

  private final class CreditPayAtySubcomponentBuilder
      extends ActivityBindingModule_CreditPayAty.CreditPayAtySubcomponent.Builder {
    private CreditPayAty seedInstance;

    @Override
    public void seedInstance(CreditPayAty instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_CreditPayAty.CreditPayAtySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CreditPayAty.class);
      return new CreditPayAtySubcomponentImpl(seedInstance);
    }
  }

  private final class CodPayAtySubcomponentBuilder
      extends ActivityBindingModule_CodPayAty.CodPayAtySubcomponent.Builder {
    private CodPayAty seedInstance;

    @Override
    public void seedInstance(CodPayAty instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_CodPayAty.CodPayAtySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CodPayAty.class);
      return new CodPayAtySubcomponentImpl(seedInstance);
    }
  }

  private final class OrderAtySubcomponentBuilder
      extends ActivityBindingModule_OrderAty.OrderAtySubcomponent.Builder {
    private OrderAty seedInstance;

    @Override
    public void seedInstance(OrderAty instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_OrderAty.OrderAtySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderAty.class);
      return new OrderAtySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Keeps nothing from the seeded fragment; injection only sets the presenter field from the
   * component-wide memoized provider.
   */
  private final class NativeCartFragmentSubcomponentImpl
      implements FragmentBindingModule_BindMain2Fragment.NativeCartFragmentSubcomponent {
    private NativeCartFragmentSubcomponentImpl(NativeCartFragment instance) {}

    @Override
    public void inject(NativeCartFragment fragment) {
      injectNativeCartFragment(fragment);
    }

    private NativeCartFragment injectNativeCartFragment(NativeCartFragment instance) {
      // Reads the outer component's provider, so two fragments, or the same fragment injected
      // twice, receive one shared CartPresenter.
      NativeCartFragment_MembersInjector.injectMCartPresenter(
          instance, getCartPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the cart path, its memoized providers live in this subcomponent. Each CheckoutAty
   * injection builds a new subcomponent and so gets its own repository and presenter.
   */
  private final class CheckoutAtySubcomponentImpl
      implements ActivityBindingModule_TasksActivity.CheckoutAtySubcomponent {
    private Provider<CheckoutTaskRepository> checkoutTaskRepositoryProvider;

    private Provider<CheckoutPresenter> checkoutPresenterProvider;

    private CheckoutAtySubcomponentImpl(CheckoutAty instance) {

      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(CheckoutAty instance) {
      // The repository factory receives providers for FdNetPresenter, SummaryInfo and OrderParams.
      // DoubleCheck keeps the built repository for the life of this subcomponent.
      this.checkoutTaskRepositoryProvider =
          DoubleCheck.provider(
              CheckoutTaskRepository_Factory.create(
                  FdNetPresenter_Factory.create(),
                  SummaryInfo_Factory.create(),
                  OrderParams_Factory.create()));
      // The raw cast passes the repository provider where the presenter factory expects its
      // dependency type. The wrapper makes repeated gets inside this subcomponent return one
      // presenter.
      this.checkoutPresenterProvider =
          DoubleCheck.provider(
              CheckoutPresenter_Factory.create((Provider) checkoutTaskRepositoryProvider));
    }

    @Override
    public void inject(CheckoutAty aty) {
      injectCheckoutAty(aty);
    }

    private CheckoutAty injectCheckoutAty(CheckoutAty instance) {
      CheckoutAty_MembersInjector.injectMCheckoutPresenter(
          instance, checkoutPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Holds no providers: every inject builds a new FdNetPresenter, a new CreditPayRepository around
   * it and a new presenter, none shared with other screens.
   */
  private final class CreditPayAtySubcomponentImpl
      implements ActivityBindingModule_CreditPayAty.CreditPayAtySubcomponent {
    private CreditPayAtySubcomponentImpl(CreditPayAty instance) {}

    private CreditPayRepository getCreditPayRepository() {
      return CreditPayRepository_Factory.newCreditPayRepository(new FdNetPresenter());
    }

    private CreditPayPresenter getCreditPayPresenter() {
      return injectCreditPayPresenter(CreditPayPresenter_Factory.newCreditPayPresenter());
    }

    @Override
    public void inject(CreditPayAty aty) {
      injectCreditPayAty(aty);
    }

    /**
     * The presenter is constructed first with no arguments, and only then is its repository field
     * set, so the repository is not available inside the presenter's constructor.
     */
    private CreditPayPresenter injectCreditPayPresenter(CreditPayPresenter instance) {
      CreditPayPresenter_MembersInjector.injectMRepository(instance, getCreditPayRepository());
      return instance;
    }

    private CreditPayAty injectCreditPayAty(CreditPayAty instance) {
      CreditPayAty_MembersInjector.injectMPresenter(instance, getCreditPayPresenter());
      return instance;
    }
  }

  /**
   * Builds the presenter and repository fresh, as the credit path does, but takes the timer from
   * the outer component's memoized provider, so the timer is shared.
   */
  private final class CodPayAtySubcomponentImpl
      implements ActivityBindingModule_CodPayAty.CodPayAtySubcomponent {
    private CodPayAtySubcomponentImpl(CodPayAty instance) {}

    private CodPayRepository getCodPayRepository() {
      return CodPayRepository_Factory.newCodPayRepository(new FdNetPresenter());
    }

    private CodPayPresenter getCodPayPresenter() {
      return injectCodPayPresenter(CodPayPresenter_Factory.newCodPayPresenter());
    }

    @Override
    public void inject(CodPayAty aty) {
      injectCodPayAty(aty);
    }

    private CodPayPresenter injectCodPayPresenter(CodPayPresenter instance) {
      CodPayPresenter_MembersInjector.injectMRepository(instance, getCodPayRepository());
      return instance;
    }

    private CodPayAty injectCodPayAty(CodPayAty instance) {
      CodPayAty_MembersInjector.injectMPresenter(instance, getCodPayPresenter());
      // The timer is set after the presenter, and it is the same CodTimer object for every
      // CodPayAty this component injects.
      CodPayAty_MembersInjector.injectMTimer(instance, codTimerProvider.get());
      return instance;
    }
  }

  /**
   * Each inject creates a new OrderPresenter whose own mPresenter field receives a new
   * FdNetPresenter; no state is shared with other screens.
   */
  private final class OrderAtySubcomponentImpl
      implements ActivityBindingModule_OrderAty.OrderAtySubcomponent {
    private OrderAtySubcomponentImpl(OrderAty instance) {}

    private OrderPresenter getOrderPresenter() {
      return injectOrderPresenter(OrderPresenter_Factory.newOrderPresenter());
    }

    @Override
    public void inject(OrderAty aty) {
      injectOrderAty(aty);
    }

    private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
      OrderPresenter_MembersInjector.injectMPresenter(instance, new FdNetPresenter());
      return instance;
    }

    private OrderAty injectOrderAty(OrderAty instance) {
      OrderAty_MembersInjector.injectMOrderPresenter(instance, getOrderPresenter());
      return instance;
    }
  }
}
