/*
 * Dagger module that registers SplashActivity for dagger.android injection. It declares a
 * subcomponent that uses SplashModule and binds that subcomponent's builder into the map of
 * injector factories keyed by activity class. A SplashActivity injection request finds this
 * builder there, and the builder creates the subcomponent that fills the activity.
 */
package com.evsanor.tabletapp.di.builder;

import android.app.Activity;

import com.evsanor.tabletapp.ui.splash.di.SplashModule;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class})
public abstract class ActivityBuilder_BindSplashActivity {

  // Never instantiated; the class only carries annotations and an abstract binding.
  private ActivityBuilder_BindSplashActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SplashModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
