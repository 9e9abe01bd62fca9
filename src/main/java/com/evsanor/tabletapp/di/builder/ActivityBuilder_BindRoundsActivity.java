/*
 * Registers RoundsActivity with dagger.android. A subcomponent installing RoundsModule has its
 * Builder placed into the map of injector factories, keyed by RoundsActivity.class. The
 * dispatching injector looks that key up whenever a RoundsActivity needs injecting.
 */
package com.evsanor.tabletapp.di.builder;

import android.app.Activity;

import com.evsanor.tabletapp.ui.round.di.RoundsModule;
import com.evsanor.tabletapp.ui.round.presenter.RoundsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindRoundsActivity.RoundsActivitySubcomponent.class})
public abstract class ActivityBuilder_BindRoundsActivity {

  private ActivityBuilder_BindRoundsActivity() {}

  // Binds the Builder under the activity's class key, and each injection seeds it with the current
  // RoundsActivity before building.
  @Binds
  @IntoMap
  @ActivityKey(RoundsActivity.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(RoundsActivitySubcomponent.Builder builder);

  // RoundsModule's bindings are visible only while injecting a RoundsActivity.
  @Subcomponent(modules = RoundsModule.class)
  public interface RoundsActivitySubcomponent extends AndroidInjector<RoundsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RoundsActivity> {}
  }
}
