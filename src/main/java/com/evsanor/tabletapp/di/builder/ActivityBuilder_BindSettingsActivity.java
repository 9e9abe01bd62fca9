/*
 * Registers SettingsActivity with dagger.android. A subcomponent installing SettingsModule is
 * declared, and its Builder is bound into the multibound injector factory map under
 * SettingsActivity.class. Each newly created SettingsActivity is injected through that entry.
 */
package com.evsanor.tabletapp.di.builder;

import android.app.Activity;

import com.evsanor.tabletapp.ui.settings.di.SettingsModule;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.class})
public abstract class ActivityBuilder_BindSettingsActivity {

  private ActivityBuilder_BindSettingsActivity() {}

  // Only Dagger reads this binding, and it supplies the value for the SettingsActivity.class key,
  // which must be unique in the map.
  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

  // The Builder inherited from AndroidInjector.Builder takes the SettingsActivity instance first,
  // so SettingsModule can depend on it.
  @Subcomponent(modules = SettingsModule.class)
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
