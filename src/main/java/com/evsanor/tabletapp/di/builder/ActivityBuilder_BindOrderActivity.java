/*
 * Registers OrderActivity with dagger.android. A subcomponent that installs OrderModule has its
 * Builder bound into the multibound injector factory map under OrderActivity.class. The
 * dispatching injector then uses it for each new OrderActivity.
 */
package com.evsanor.tabletapp.di.builder;

import android.app.Activity;

import com.evsanor.tabletapp.ui.order.di.OrderModule;
import com.evsanor.tabletapp.ui.order.presenter.OrderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindOrderActivity.OrderActivitySubcomponent.class})
public abstract class ActivityBuilder_BindOrderActivity {

  private ActivityBuilder_BindOrderActivity() {}

  // The Builder serves as the factory and is asked for a new subcomponent on every injection, so
  // nothing scoped to it outlives one OrderActivity.
  @Binds
  @IntoMap
  @ActivityKey(OrderActivity.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(OrderActivitySubcomponent.Builder builder);

  // OrderModule's bindings can be resolved only inside this subcomponent.
  @Subcomponent(modules = OrderModule.class)
  public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderActivity> {}
  }
}
