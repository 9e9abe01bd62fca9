/*
 * Dagger module that registers LoginActivity for dagger.android injection. It declares a
 * subcomponent that uses LoginModule and binds that subcomponent's builder into the map of
 * injector factories keyed by activity class. A LoginActivity injection request finds this builder
 * there, and the builder creates the subcomponent that fills the activity.
 */
package com.evsanor.tabletapp.di.builder;

import android.app.Activity;

import com.evsanor.tabletapp.ui.login.di.LoginModule;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class})
public abstract class ActivityBuilder_BindLoginActivity {

  // Never instantiated; the class only carries annotations and an abstract binding.
  private ActivityBuilder_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
