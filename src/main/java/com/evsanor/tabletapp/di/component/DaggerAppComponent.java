/*
 * Wires the tablet app's object graph with the Dagger library. The top-level component holds
 * cached providers for the shared Realm, AppDeviceConfig and RealmDBUtils, and one builder
 * provider per activity type. It gives the application a DispatchingAndroidInjector keyed by
 * activity class. When an activity is injected, the dispatcher gets a new subcomponent builder for
 * that class, seeds it with the activity, builds it and calls inject. Each subcomponent builds its
 * API service from the framework component's Retrofit, creates view models and a
 * ViewModelProvider.Factory, and writes them into the activity. The static Builder must receive
 * both AppModule and FrameworkComponent before build.
 */
package com.evsanor.tabletapp.di.component;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import com.evsanor.framework.di.component.FrameworkComponent;
import com.evsanor.tabletapp.base.AppBaseActivity_MembersInjector;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.base.MyAppApplication_MembersInjector;
import com.evsanor.tabletapp.db.RealmDBUtils;
import com.evsanor.tabletapp.di.builder.ActivityBuilder_BindBillActivity;
import com.evsanor.tabletapp.di.builder.ActivityBuilder_BindDashboardActivity;
import com.evsanor.tabletapp.di.builder.ActivityBuilder_BindLoginActivity;
import com.evsanor.tabletapp.di.builder.ActivityBuilder_BindOrderActivity;
import com.evsanor.tabletapp.di.builder.ActivityBuilder_BindRoundsActivity;
import com.evsanor.tabletapp.di.builder.ActivityBuilder_BindSettingsActivity;
import com.evsanor.tabletapp.di.builder.ActivityBuilder_BindSplashActivity;
import com.evsanor.tabletapp.di.builder.ActivityBuilder_BindTableEnterActivity;
import com.evsanor.tabletapp.di.module.AppModule;
import com.evsanor.tabletapp.di.module.AppModule_ProvideAppDeviceConfigFactory;
import com.evsanor.tabletapp.di.module.AppModule_ProvideRealmDBUtilsFactory;
import com.evsanor.tabletapp.di.module.AppModule_ProvideRealmFactory;
import com.evsanor.tabletapp.ui.bill.data.BillApiService;
import com.evsanor.tabletapp.ui.bill.di.BillModule;
import com.evsanor.tabletapp.ui.bill.di.BillModule_ProvideBillApiServiceFactory;
import com.evsanor.tabletapp.ui.bill.di.BillModule_ProvideBillViewModelFactoryFactory;
import com.evsanor.tabletapp.ui.bill.di.BillModule_ProvideBillViewModelFactory;
import com.evsanor.tabletapp.ui.bill.presenter.BillActivity;
import com.evsanor.tabletapp.ui.bill.presenter.BillActivity_MembersInjector;
import com.evsanor.tabletapp.ui.bill.presenter.BillViewModel;
import com.evsanor.tabletapp.ui.dashboard.data.DashboardApi;
import com.evsanor.tabletapp.ui.dashboard.di.DashboardModule;
import com.evsanor.tabletapp.ui.dashboard.di.DashboardModule_ProvideDashboardApiFactory;
import com.evsanor.tabletapp.ui.dashboard.di.DashboardModule_ProvideDashboardViewModelFactory;
import com.evsanor.tabletapp.ui.dashboard.di.DashboardModule_ProvideFactoryFactory;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity_MembersInjector;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardViewModel;
import com.evsanor.tabletapp.ui.login.data.LoginApiService;
import com.evsanor.tabletapp.ui.login.di.LoginModule;
import com.evsanor.tabletapp.ui.login.di.LoginModule_ProvideLoginApiServiceFactory;
import com.evsanor.tabletapp.ui.login.di.LoginModule_ProvideLoginViewModelFactory;
import com.evsanor.tabletapp.ui.login.di.LoginModule_ProvideLoginViewModelProviderFactory;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity_MembersInjector;
import com.evsanor.tabletapp.ui.login.presenter.LoginViewModel;
import com.evsanor.tabletapp.ui.order.data.OrderApi;
import com.evsanor.tabletapp.ui.order.di.OrderModule;
import com.evsanor.tabletapp.ui.order.di.OrderModule_ProvideOrderApiFactory;
import com.evsanor.tabletapp.ui.order.di.OrderModule_ProvideOrderViewModelFactory;
import com.evsanor.tabletapp.ui.order.di.OrderModule_ProvideOrderViewModelProviderFactory;
import com.evsanor.tabletapp.ui.order.presenter.OrderActivity;
import com.evsanor.tabletapp.ui.order.presenter.OrderActivity_MembersInjector;
import com.evsanor.tabletapp.ui.order.presenter.OrderViewModel;
import com.evsanor.tabletapp.ui.round.di.RoundsModule;
import com.evsanor.tabletapp.ui.round.di.RoundsModule_ProvideRoundsViewModelFactory;
import com.evsanor.tabletapp.ui.round.di.RoundsModule_ProvideRoundsViewModelFactoryFactory;
import com.evsanor.tabletapp.ui.round.presenter.RoundsActivity;
import com.evsanor.tabletapp.ui.round.presenter.RoundsActivity_MembersInjector;
import com.evsanor.tabletapp.ui.round.presenter.RoundsViewModel;
import com.evsanor.tabletapp.ui.settings.di.SettingsModule;
import com.evsanor.tabletapp.ui.settings.di.SettingsModule_ProvideFactoryFactory;
import com.evsanor.tabletapp.ui.settings.di.SettingsModule_ProvideSettingsViewModelFactory;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity_MembersInjector;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsViewModel;
import com.evsanor.tabletapp.ui.splash.data.DeviceApiService;
import com.evsanor.tabletapp.ui.splash.di.SplashModule;
import com.evsanor.tabletapp.ui.splash.di.SplashModule_ProvideDeviceApiServiceFactory;
import com.evsanor.tabletapp.ui.splash.di.SplashModule_ProvideSplashViewModelFactory;
import com.evsanor.tabletapp.ui.splash.di.SplashModule_ProvideSplashViewModelProviderFactory;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity_MembersInjector;
import com.evsanor.tabletapp.ui.splash.presenter.SplashViewModel;
import com.evsanor.tabletapp.ui.table.data.TableApiService;
import com.evsanor.tabletapp.ui.table.di.TableEnterModule;
import com.evsanor.tabletapp.ui.table.di.TableEnterModule_ProvideTableApiServiceFactory;
import com.evsanor.tabletapp.ui.table.di.TableEnterModule_ProvideTableEnterViewModelFactory;
import com.evsanor.tabletapp.ui.table.di.TableEnterModule_ProvideTableEnterViewModelFactoryFactory;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterActivity;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterActivity_MembersInjector;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so the first get opens the Realm and every later get
   * returns that same instance. The application, every activity, every view model and RealmDBUtils
   * therefore share one Realm.
   */
  private Provider<Realm> provideRealmProvider;

  /**
   * Copied from the Builder so the inner subcomponent classes can reach it through the outer
   * instance for Retrofit and the base initial config.
   */
  private FrameworkComponent frameworkComponent;

  /**
   * Cached with DoubleCheck like the Realm, so each activity that receives AppDeviceConfig in two
   * fields gets the same object in both.
   */
  private Provider<AppDeviceConfig> provideAppDeviceConfigProvider;

  /**
   * Cached and built from provideRealmProvider, so its Realm is the same one injected into the
   * activities.
   */
  private Provider<RealmDBUtils> provideRealmDBUtilsProvider;

  /**
   * This and the seven fields below each hand out a fresh subcomponent builder on every get and
   * are never cached. An activity's bindings are therefore rebuilt each time it is injected.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder>
      dashboardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRoundsActivity.RoundsActivitySubcomponent.Builder>
      roundsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindOrderActivity.OrderActivitySubcomponent.Builder>
      orderActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindTableEnterActivity.TableEnterActivitySubcomponent.Builder>
      tableEnterActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBillActivity.BillActivitySubcomponent.Builder>
      billActivitySubcomponentBuilderProvider;

  /**
   * Only reachable through Builder.build, which has already checked that both required inputs are
   * present.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: set appModule and frameworkComponent, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the lookup table the dispatcher uses, mapping each of the eight activity classes to the
   * provider of its subcomponent builder.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw Provider casts are needed because Provider of a subcomponent Builder is not, under
    // Java generics, a Provider of AndroidInjector.Factory, even though each Builder is such a
    // factory. The initial size of 8 matches the eight put calls.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(8)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(RoundsActivity.class, (Provider) roundsActivitySubcomponentBuilderProvider)
        .put(OrderActivity.class, (Provider) orderActivitySubcomponentBuilderProvider)
        .put(TableEnterActivity.class, (Provider) tableEnterActivitySubcomponentBuilderProvider)
        .put(BillActivity.class, (Provider) billActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Creates a new map and a new dispatcher on each call; it is only called from
   * injectMyAppApplication. The second, empty map adds no further bindings, so only the eight
   * activity classes can be dispatched.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * The eight builder providers only create objects when get is called, so they may be assigned
   * first. The cached providers that follow must keep their relative order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.dashboardActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder get() {
            return new DashboardActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.roundsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindRoundsActivity.RoundsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRoundsActivity.RoundsActivitySubcomponent.Builder get() {
            return new RoundsActivitySubcomponentBuilder();
          }
        };
    this.orderActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindOrderActivity.OrderActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindOrderActivity.OrderActivitySubcomponent.Builder get() {
            return new OrderActivitySubcomponentBuilder();
          }
        };
    this.tableEnterActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindTableEnterActivity.TableEnterActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindTableEnterActivity.TableEnterActivitySubcomponent.Builder get() {
            return new TableEnterActivitySubcomponentBuilder();
          }
        };
    this.billActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindBillActivity.BillActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindBillActivity.BillActivitySubcomponent.Builder get() {
            return new BillActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck makes the module's provideRealm run at most once per component.
    this.provideRealmProvider =
        DoubleCheck.provider(AppModule_ProvideRealmFactory.create(builder.appModule));
    // Must be set before any subcomponent asks for Retrofit or the base initial config. Because
    // initialize runs in the constructor, that holds for every builder handed out later.
    this.frameworkComponent = builder.frameworkComponent;
    this.provideAppDeviceConfigProvider =
        DoubleCheck.provider(AppModule_ProvideAppDeviceConfigFactory.create(builder.appModule));
    // Must come after provideRealmProvider, because it captures that provider; if the two
    // assignments were swapped, a null provider would be passed in.
    this.provideRealmDBUtilsProvider =
        DoubleCheck.provider(
            AppModule_ProvideRealmDBUtilsFactory.create(
                builder.appModule, provideRealmProvider));
  }

  /**
   * This is where the application's dispatching injector is set, so activities can only be
   * dispatched after this call has run.
   */
  @Override
  public void inject(MyAppApplication app) {
    injectMyAppApplication(app);
  }

  /**
   * Stores a dispatcher built from the current eight builder providers in the application's field
   * and returns the same instance.
   */
  private MyAppApplication injectMyAppApplication(MyAppApplication instance) {
    MyAppApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the two required inputs; setters return this for chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private FrameworkComponent frameworkComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type, checking AppModule first. For
     * example, if only frameworkComponent was set, the message names AppModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (frameworkComponent == null) {
        throw new IllegalStateException(
            FrameworkComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once instead of leaving the field unset for
     * build to report.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as appModule. Calling either setter twice keeps the last value.
     */
    public Builder frameworkComponent(FrameworkComponent frameworkComponent) {
      this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
      return this;
    }
  }

  /**
   * Handed out fresh by splashActivitySubcomponentBuilderProvider for each SplashActivity being
   * injected.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashModule splashModule;

    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      // The module field is assigned only here, so each build creates a new SplashModule.
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      // The seeded activity is only checked for presence. The impl receives just the module and
      // gets the activity again through inject.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected with NullPointerException at once, so build's IllegalStateException only
     * fires when seedInstance was never called.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds only its module. Every other dependency is read from the enclosing component on each
   * call, so nothing here is cached between calls.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashModule splashModule;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new DeviceApiService from the module on each call. If the framework component
     * returns a null Retrofit, this throws NullPointerException with the given message.
     */
    private DeviceApiService getDeviceApiService() {
      return SplashModule_ProvideDeviceApiServiceFactory.proxyProvideDeviceApiService(
          splashModule,
          Preconditions.checkNotNull(
              frameworkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gathers the cached Realm and AppDeviceConfig, a new DeviceApiService and the framework's
     * base initial config, which must not be null.
     */
    private SplashViewModel getSplashViewModel() {
      return SplashModule_ProvideSplashViewModelFactory.proxyProvideSplashViewModel(
          splashModule,
          DaggerAppComponent.this.provideRealmProvider.get(),
          getDeviceApiService(),
          DaggerAppComponent.this.provideAppDeviceConfigProvider.get(),
          Preconditions.checkNotNull(
              frameworkComponent.provideBaseInitialConfig(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls getSplashViewModel again, so the factory wraps the result of a second provider call,
     * not the one written into the activity's viewModel field.
     */
    private ViewModelProvider.Factory getFactory() {
      return SplashModule_ProvideSplashViewModelProviderFactory.proxyProvideSplashViewModelProvider(
          splashModule, getSplashViewModel());
    }

    /**
     * Copies the module, which the builder has already defaulted, so it is never null here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashModule = builder.splashModule;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Only the view model and factory are set for SplashActivity; no Realm or AppDeviceConfig is
     * injected here. The view model is provided twice per inject, once directly and once inside
     * getFactory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModel(instance, getSplashViewModel());
      SplashActivity_MembersInjector.injectFactory(instance, getFactory());
      return instance;
    }
  }

  /**
   * Same contract as the splash builder: a new SettingsModule on each build, and an
   * IllegalStateException if no activity was seeded.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsModule settingsModule;

    private SettingsActivity seedInstance;

    @Override
    public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent build() {
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Settings needs no API service, so no Retrofit from the framework component is used in this
   * subcomponent.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent {
    private SettingsModule settingsModule;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The view model receives only the shared Realm.
     */
    private SettingsViewModel getSettingsViewModel() {
      return SettingsModule_ProvideSettingsViewModelFactory.proxyProvideSettingsViewModel(
          settingsModule, DaggerAppComponent.this.provideRealmProvider.get());
    }

    /**
     * Provides a second settings view model for the factory to wrap.
     */
    private ViewModelProvider.Factory getFactory() {
      return SettingsModule_ProvideFactoryFactory.proxyProvideFactory(
          settingsModule, getSettingsViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      this.settingsModule = builder.settingsModule;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Base-class fields from AppBaseActivity are filled before the SettingsActivity fields.
     * Because both providers are cached, the base fields get the same Realm and AppDeviceConfig
     * used everywhere else.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      AppBaseActivity_MembersInjector.injectRealm(
          instance, DaggerAppComponent.this.provideRealmProvider.get());
      AppBaseActivity_MembersInjector.injectAppDeviceConfig(
          instance, DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
      SettingsActivity_MembersInjector.injectViewModel(instance, getSettingsViewModel());
      SettingsActivity_MembersInjector.injectFactory(instance, getFactory());
      // AppDeviceConfig is written a second time into the subclass's own field. Because the
      // provider is cached, it is the same object as the base-class value.
      SettingsActivity_MembersInjector.injectAppDeviceConfig(
          instance, DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern: each build uses a new DashboardModule and requires a seeded DashboardActivity.
   */
  private final class DashboardActivitySubcomponentBuilder
      extends ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Builder {
    private DashboardModule dashboardModule;

    private DashboardActivity seedInstance;

    @Override
    public ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent build() {
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(DashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Follows the splash layout, but injects base-class fields too.
   */
  private final class DashboardActivitySubcomponentImpl
      implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent {
    private DashboardModule dashboardModule;

    private DashboardActivitySubcomponentImpl(DashboardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new DashboardApi on each call, built from the framework's Retrofit, which must be
     * non-null.
     */
    private DashboardApi getDashboardApi() {
      return DashboardModule_ProvideDashboardApiFactory.proxyProvideDashboardApi(
          dashboardModule,
          Preconditions.checkNotNull(
              frameworkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call makes a new DashboardApi, so the injected view model and the one inside the
     * factory each get their own API object from the module.
     */
    private DashboardViewModel getDashboardViewModel() {
      return DashboardModule_ProvideDashboardViewModelFactory.proxyProvideDashboardViewModel(
          dashboardModule,
          DaggerAppComponent.this.provideRealmProvider.get(),
          getDashboardApi(),
          DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
    }

    private ViewModelProvider.Factory getFactory() {
      return DashboardModule_ProvideFactoryFactory.proxyProvideFactory(
          dashboardModule, getDashboardViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardActivitySubcomponentBuilder builder) {
      this.dashboardModule = builder.dashboardModule;
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    /**
     * Base-class Realm and AppDeviceConfig come first, then the dashboard's own fields.
     * AppDeviceConfig is set in both places to the same cached object.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      AppBaseActivity_MembersInjector.injectRealm(
          instance, DaggerAppComponent.this.provideRealmProvider.get());
      AppBaseActivity_MembersInjector.injectAppDeviceConfig(
          instance, DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
      DashboardActivity_MembersInjector.injectViewModel(instance, getDashboardViewModel());
      DashboardActivity_MembersInjector.injectFactory(instance, getFactory());
      DashboardActivity_MembersInjector.injectAppDeviceConfig(
          instance, DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern: a new LoginModule on each build, and a seeded LoginActivity is required.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginModule loginModule;

    private LoginActivity seedInstance;

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Login uses Retrofit through the API service but, unlike settings or dashboard, sets no
   * subclass AppDeviceConfig field.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private LoginModule loginModule;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private LoginApiService getLoginApiService() {
      // Builds LoginApiService through LoginModule's provideLoginApiService method, using the
      // framework Retrofit, which is null-checked on each call.
      return LoginModule_ProvideLoginApiServiceFactory.proxyProvideLoginApiService(
          loginModule,
          Preconditions.checkNotNull(
              frameworkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the cached Realm and AppDeviceConfig plus a new LoginApiService.
     */
    private LoginViewModel getLoginViewModel() {
      return LoginModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
          loginModule,
          DaggerAppComponent.this.provideRealmProvider.get(),
          getLoginApiService(),
          DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
    }

    /**
     * Wraps a view model from a second getLoginViewModel call, so each inject builds two
     * LoginApiService objects in total.
     */
    private ViewModelProvider.Factory getFactory() {
      return LoginModule_ProvideLoginViewModelProviderFactory.proxyProvideLoginViewModelProvider(
          loginModule, getLoginViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.loginModule = builder.loginModule;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Only base-class Realm and AppDeviceConfig plus the view model and factory are set.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      AppBaseActivity_MembersInjector.injectRealm(
          instance, DaggerAppComponent.this.provideRealmProvider.get());
      AppBaseActivity_MembersInjector.injectAppDeviceConfig(
          instance, DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
      LoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
      LoginActivity_MembersInjector.injectFactory(instance, getFactory());
      return instance;
    }
  }

  /**
   * Same pattern: a new RoundsModule on each build, and a seeded RoundsActivity is required.
   */
  private final class RoundsActivitySubcomponentBuilder
      extends ActivityBuilder_BindRoundsActivity.RoundsActivitySubcomponent.Builder {
    private RoundsModule roundsModule;

    private RoundsActivity seedInstance;

    @Override
    public ActivityBuilder_BindRoundsActivity.RoundsActivitySubcomponent build() {
      if (roundsModule == null) {
        this.roundsModule = new RoundsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RoundsActivity.class.getCanonicalName() + " must be set");
      }
      return new RoundsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RoundsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Rounds uses no network service, so this subcomponent never touches the framework component.
   */
  private final class RoundsActivitySubcomponentImpl
      implements ActivityBuilder_BindRoundsActivity.RoundsActivitySubcomponent {
    private RoundsModule roundsModule;

    private RoundsActivitySubcomponentImpl(RoundsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Built only from the shared Realm and AppDeviceConfig.
     */
    private RoundsViewModel getRoundsViewModel() {
      return RoundsModule_ProvideRoundsViewModelFactory.proxyProvideRoundsViewModel(
          roundsModule,
          DaggerAppComponent.this.provideRealmProvider.get(),
          DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
    }

    private ViewModelProvider.Factory getFactory() {
      return RoundsModule_ProvideRoundsViewModelFactoryFactory.proxyProvideRoundsViewModelFactory(
          roundsModule, getRoundsViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoundsActivitySubcomponentBuilder builder) {
      this.roundsModule = builder.roundsModule;
    }

    @Override
    public void inject(RoundsActivity activity) {
      injectRoundsActivity(activity);
    }

    /**
     * AppDeviceConfig is injected into both the base class and RoundsActivity; both receive the
     * one cached instance.
     */
    private RoundsActivity injectRoundsActivity(RoundsActivity instance) {
      AppBaseActivity_MembersInjector.injectRealm(
          instance, DaggerAppComponent.this.provideRealmProvider.get());
      AppBaseActivity_MembersInjector.injectAppDeviceConfig(
          instance, DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
      RoundsActivity_MembersInjector.injectViewModel(instance, getRoundsViewModel());
      RoundsActivity_MembersInjector.injectFactory(instance, getFactory());
      RoundsActivity_MembersInjector.injectAppDeviceConfig(
          instance, DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern: a new OrderModule on each build, and a seeded OrderActivity is required.
   */
  private final class OrderActivitySubcomponentBuilder
      extends ActivityBuilder_BindOrderActivity.OrderActivitySubcomponent.Builder {
    private OrderModule orderModule;

    private OrderActivity seedInstance;

    @Override
    public ActivityBuilder_BindOrderActivity.OrderActivitySubcomponent build() {
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(OrderActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only subcomponent that uses RealmDBUtils.
   */
  private final class OrderActivitySubcomponentImpl
      implements ActivityBuilder_BindOrderActivity.OrderActivitySubcomponent {
    private OrderModule orderModule;

    private OrderActivitySubcomponentImpl(OrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private OrderApi getOrderApi() {
      return OrderModule_ProvideOrderApiFactory.proxyProvideOrderApi(
          orderModule,
          Preconditions.checkNotNull(
              frameworkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * RealmDBUtils was built from provideRealmProvider, so the Realm passed directly and the one
     * inside RealmDBUtils are the same instance.
     */
    private OrderViewModel getOrderViewModel() {
      return OrderModule_ProvideOrderViewModelFactory.proxyProvideOrderViewModel(
          orderModule,
          DaggerAppComponent.this.provideRealmProvider.get(),
          getOrderApi(),
          DaggerAppComponent.this.provideAppDeviceConfigProvider.get(),
          DaggerAppComponent.this.provideRealmDBUtilsProvider.get());
    }

    private ViewModelProvider.Factory getFactory() {
      return OrderModule_ProvideOrderViewModelProviderFactory.proxyProvideOrderViewModelProvider(
          orderModule, getOrderViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderActivitySubcomponentBuilder builder) {
      this.orderModule = builder.orderModule;
    }

    @Override
    public void inject(OrderActivity activity) {
      injectOrderActivity(activity);
    }

    /**
     * Realm is written to both the base-class field and OrderActivity's own field. Both point at
     * the single cached Realm.
     */
    private OrderActivity injectOrderActivity(OrderActivity instance) {
      AppBaseActivity_MembersInjector.injectRealm(
          instance, DaggerAppComponent.this.provideRealmProvider.get());
      AppBaseActivity_MembersInjector.injectAppDeviceConfig(
          instance, DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
      OrderActivity_MembersInjector.injectViewModel(instance, getOrderViewModel());
      OrderActivity_MembersInjector.injectFactory(instance, getFactory());
      OrderActivity_MembersInjector.injectRealm(instance, DaggerAppComponent.this.provideRealmProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern: a new TableEnterModule on each build, and a seeded TableEnterActivity is
   * required.
   */
  private final class TableEnterActivitySubcomponentBuilder
      extends ActivityBuilder_BindTableEnterActivity.TableEnterActivitySubcomponent.Builder {
    private TableEnterModule tableEnterModule;

    private TableEnterActivity seedInstance;

    @Override
    public ActivityBuilder_BindTableEnterActivity.TableEnterActivitySubcomponent build() {
      if (tableEnterModule == null) {
        this.tableEnterModule = new TableEnterModule();
      }
      // The message uses the canonical class name, as in the other subcomponent builders.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TableEnterActivity.class.getCanonicalName() + " must be set");
      }
      return new TableEnterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TableEnterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Like splash, it needs both Retrofit and the framework's base initial config.
   */
  private final class TableEnterActivitySubcomponentImpl
      implements ActivityBuilder_BindTableEnterActivity.TableEnterActivitySubcomponent {
    private TableEnterModule tableEnterModule;

    private TableEnterActivitySubcomponentImpl(TableEnterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private TableApiService getTableApiService() {
      return TableEnterModule_ProvideTableApiServiceFactory.proxyProvideTableApiService(
          tableEnterModule,
          Preconditions.checkNotNull(
              frameworkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Throws NullPointerException with the given message if the framework's base initial config is
     * null, after a new TableApiService has already been built.
     */
    private TableEnterViewModel getTableEnterViewModel() {
      return TableEnterModule_ProvideTableEnterViewModelFactory.proxyProvideTableEnterViewModel(
          tableEnterModule,
          DaggerAppComponent.this.provideRealmProvider.get(),
          getTableApiService(),
          DaggerAppComponent.this.provideAppDeviceConfigProvider.get(),
          Preconditions.checkNotNull(
                  frameworkComponent.provideBaseInitialConfig(),
                  "Cannot return null from a non-@Nullable component method"));
    }

    private ViewModelProvider.Factory getFactory() {
      return TableEnterModule_ProvideTableEnterViewModelFactoryFactory
          .proxyProvideTableEnterViewModelFactory(tableEnterModule, getTableEnterViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TableEnterActivitySubcomponentBuilder builder) {
      this.tableEnterModule = builder.tableEnterModule;
    }

    @Override
    public void inject(TableEnterActivity activity) {
      injectTableEnterActivity(activity);
    }

    /**
     * Base-class fields first, then the view model and factory. Each inject provides the view
     * model twice and so builds two TableApiService objects.
     */
    private TableEnterActivity injectTableEnterActivity(TableEnterActivity instance) {
      AppBaseActivity_MembersInjector.injectRealm(
          instance, DaggerAppComponent.this.provideRealmProvider.get());
      AppBaseActivity_MembersInjector.injectAppDeviceConfig(
          instance, DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
      TableEnterActivity_MembersInjector.injectViewModel(instance, getTableEnterViewModel());
      TableEnterActivity_MembersInjector.injectFactory(instance, getFactory());
      return instance;
    }
  }

  /**
   * Same pattern: a new BillModule on each build, and a seeded BillActivity is required.
   */
  private final class BillActivitySubcomponentBuilder
      extends ActivityBuilder_BindBillActivity.BillActivitySubcomponent.Builder {
    private BillModule billModule;

    private BillActivity seedInstance;

    @Override
    public ActivityBuilder_BindBillActivity.BillActivitySubcomponent build() {
      if (billModule == null) {
        this.billModule = new BillModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BillActivity.class.getCanonicalName() + " must be set");
      }
      return new BillActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BillActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same layout as login: an API service from Retrofit, a view model and a factory.
   */
  private final class BillActivitySubcomponentImpl
      implements ActivityBuilder_BindBillActivity.BillActivitySubcomponent {
    private BillModule billModule;

    private BillActivitySubcomponentImpl(BillActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new BillApiService from the module on each call; a null Retrofit throws
     * NullPointerException.
     */
    private BillApiService getBillApiService() {
      return BillModule_ProvideBillApiServiceFactory.proxyProvideBillApiService(
          billModule,
          Preconditions.checkNotNull(
              frameworkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
    }

    private BillViewModel getBillViewModel() {
      // BillModule's provideBillViewModel method returns the BillViewModel used here. It gets
      // the shared Realm, a BillApiService and the cached AppDeviceConfig.
      return BillModule_ProvideBillViewModelFactory.proxyProvideBillViewModel(
          billModule,
          DaggerAppComponent.this.provideRealmProvider.get(),
          getBillApiService(),
          DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
    }

    /**
     * Calls getBillViewModel again, so the factory's view model and API service are separate
     * results from the ones injected directly.
     */
    private ViewModelProvider.Factory getFactory() {
      return BillModule_ProvideBillViewModelFactoryFactory.proxyProvideBillViewModelFactory(
          billModule, getBillViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BillActivitySubcomponentBuilder builder) {
      this.billModule = builder.billModule;
    }

    @Override
    public void inject(BillActivity activity) {
      injectBillActivity(activity);
    }

    /**
     * Only the base-class Realm and AppDeviceConfig plus the view model and factory are injected;
     * BillActivity gets no extra subclass fields.
     */
    private BillActivity injectBillActivity(BillActivity instance) {
      AppBaseActivity_MembersInjector.injectRealm(
          instance, DaggerAppComponent.this.provideRealmProvider.get());
      AppBaseActivity_MembersInjector.injectAppDeviceConfig(
          instance, DaggerAppComponent.this.provideAppDeviceConfigProvider.get());
      BillActivity_MembersInjector.injectViewModel(instance, getBillViewModel());
      BillActivity_MembersInjector.injectFactory(instance, getFactory());
      return instance;
    }
  }
}
