/*
 * Registers BillActivity with dagger.android. The Builder of a subcomponent that installs
 * BillModule is placed into the multibound map of injector factories, keyed by BillActivity.class.
 * The dispatching injector looks up that key to inject each new BillActivity.
 */
package com.evsanor.tabletapp.di.builder;

import android.app.Activity;

import com.evsanor.tabletapp.ui.bill.di.BillModule;
import com.evsanor.tabletapp.ui.bill.presenter.BillActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindBillActivity.BillActivitySubcomponent.class})
public abstract class ActivityBuilder_BindBillActivity {

  // The constructor is private because the class only carries abstract bindings for Dagger and is
  // never instantiated.
  private ActivityBuilder_BindBillActivity() {}

  // Binds the subcomponent Builder as this activity's factory, so each injection gets a fresh
  // subcomponent seeded with that activity instance.
  @Binds
  @IntoMap
  @ActivityKey(BillActivity.class)
  @SuppressWarnings("unused")
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(BillActivitySubcomponent.Builder builder);

  @Subcomponent(modules = BillModule.class)
  public interface BillActivitySubcomponent extends AndroidInjector<BillActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BillActivity> {}
  }
}
