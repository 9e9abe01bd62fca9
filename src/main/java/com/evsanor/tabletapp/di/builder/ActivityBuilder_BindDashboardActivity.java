/*
 * Registers DashboardActivity with dagger.android. The Builder of a subcomponent installing
 * DashboardModule is bound into the map of injector factories under DashboardActivity.class. Each
 * time the framework creates a DashboardActivity, the dispatching injector finds it there and
 * injects it.
 */
package com.evsanor.tabletapp.di.builder;

import android.app.Activity;

import com.evsanor.tabletapp.ui.dashboard.di.DashboardModule;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
  ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.class
})
public abstract class ActivityBuilder_BindDashboardActivity {

  private ActivityBuilder_BindDashboardActivity() {}

  // Only Dagger reads this method, which is why it is marked unused, and a second binding for the
  // same activity key would fail the map build.
  @Binds
  @IntoMap
  @ActivityKey(DashboardActivity.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(DashboardActivitySubcomponent.Builder builder);

  // Inherits inject(DashboardActivity) from AndroidInjector, and its Builder takes the activity
  // instance before build.
  @Subcomponent(modules = DashboardModule.class)
  public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardActivity> {}
  }
}
