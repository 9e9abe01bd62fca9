/*
 * Declares the Dagger module that gives each of the app's eight activities its own injector
 * subcomponent. Each subcomponent also has that screen's module installed in it. When the Android
 * framework creates an activity, dagger.android finds that activity's injector by its class, so
 * its fields can be injected, and bindings from one screen's module never reach another screen.
 */
package com.evsanor.tabletapp.di.builder;

import com.evsanor.tabletapp.ui.bill.di.BillModule;
import com.evsanor.tabletapp.ui.bill.presenter.BillActivity;
import com.evsanor.tabletapp.ui.dashboard.di.DashboardModule;
import com.evsanor.tabletapp.ui.dashboard.presenter.DashboardActivity;
import com.evsanor.tabletapp.ui.login.di.LoginModule;
import com.evsanor.tabletapp.ui.login.presenter.LoginActivity;
import com.evsanor.tabletapp.ui.order.di.OrderModule;
import com.evsanor.tabletapp.ui.order.presenter.OrderActivity;
import com.evsanor.tabletapp.ui.round.di.RoundsModule;
import com.evsanor.tabletapp.ui.round.presenter.RoundsActivity;
import com.evsanor.tabletapp.ui.settings.di.SettingsModule;
import com.evsanor.tabletapp.ui.settings.presenter.SettingsActivity;
import com.evsanor.tabletapp.ui.splash.di.SplashModule;
import com.evsanor.tabletapp.ui.splash.presenter.SplashActivity;
import com.evsanor.tabletapp.ui.table.di.TableEnterModule;
import com.evsanor.tabletapp.ui.table.presenter.TableEnterActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {
    /**
     * None of these abstract methods is ever called. Each annotation only states which activity
     * gets a subcomponent and which module it installs, so adding a screen means adding one more
     * method like these.
     */
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector(modules = DashboardModule.class)
    abstract DashboardActivity bindDashboardActivity();

    @ContributesAndroidInjector(modules = SettingsModule.class)
    abstract SettingsActivity bindSettingsActivity();

    @ContributesAndroidInjector(modules = OrderModule.class)
    abstract OrderActivity bindOrderActivity();

    @ContributesAndroidInjector(modules = BillModule.class)
    abstract BillActivity bindBillActivity();

    @ContributesAndroidInjector(modules = RoundsModule.class)
    abstract RoundsActivity bindRoundsActivity();

    /**
     * TableEnterModule's bindings become available only while a TableEnterActivity is being
     * injected.
     */
    @ContributesAndroidInjector(modules = TableEnterModule.class)
    abstract TableEnterActivity bindTableEnterActivity();

    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity bindSplashActivity();

}
