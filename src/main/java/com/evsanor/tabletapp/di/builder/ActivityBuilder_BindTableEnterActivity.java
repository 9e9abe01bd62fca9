/*
 * Registers TableEnterActivity with dagger.android. A subcomponent installing TableEnterModule has
 * its Builder bound into the map of injector factories, keyed by TableEnterActivity.class. The
 * dispatching injector uses this entry for every new TableEnterActivity.
 */
package com.evsanor.tabletapp.di.builder;

import android.app.Activity;

import com.evsanor.tabletapp.ui.table.di.TableEnterModule;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindTableEnterActivity.TableEnterActivitySubcomponent.class})
public abstract class ActivityBuilder_BindTableEnterActivity {

  private ActivityBuilder_BindTableEnterActivity() {}

  // The method is abstract and never called, since Dagger reads it only to add the map entry.
  @Binds
  @IntoMap
  @ActivityKey(TableEnterActivity.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(TableEnterActivitySubcomponent.Builder builder);

  // Gives TableEnterModule a scope of a single activity injection, seeded with that
  // TableEnterActivity instance.
  @Subcomponent(modules = TableEnterModule.class)
  public interface TableEnterActivitySubcomponent extends AndroidInjector<TableEnterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TableEnterActivity> {}
  }
}
