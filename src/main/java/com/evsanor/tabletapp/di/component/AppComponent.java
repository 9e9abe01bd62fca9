/*
 * Dagger component at AppScope that combines Android injection support, the ActivityBuilder
 * bindings and AppModule, and draws further bindings from FrameworkComponent; inject fills the
 * @Inject members of the given MyAppApplication.
 */
package com.evsanor.tabletapp.di.component;

import com.evsanor.framework.di.component.FrameworkComponent;
import com.evsanor.framework.di.scope.AppScope;
import com.evsanor.tabletapp.base.MyAppApplication;
import com.evsanor.tabletapp.di.builder.ActivityBuilder;
import com.evsanor.tabletapp.di.module.AppModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

@AppScope
@Component(
        modules = {
                AndroidInjectionModule.class,
                ActivityBuilder.class,
                AppModule.class
        }, dependencies = FrameworkComponent.class)
public interface AppComponent {

    void inject(MyAppApplication application);
}
