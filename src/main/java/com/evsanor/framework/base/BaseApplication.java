/*
 * Builds the framework dependency component once, when the application starts, from a
 * FrameworkModule made with this application. It then passes the component to subclasses through
 * initFrameworkDI, which each subclass must implement.
 */
package com.evsanor.framework.base;

import android.support.multidex.MultiDexApplication;

import com.evsanor.framework.di.component.DaggerFrameworkComponent;
import com.evsanor.framework.di.component.FrameworkComponent;
import com.evsanor.framework.di.module.FrameworkModule;

public abstract class BaseApplication extends MultiDexApplication {

    private FrameworkComponent frameworkComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // init framework
        frameworkComponent= DaggerFrameworkComponent.builder().frameworkModule(new FrameworkModule(this)).build();
        initFrameworkDI(frameworkComponent);
    }

    public abstract void initFrameworkDI(FrameworkComponent frameworkComponent);
}
