/*
 * Supplies app-wide bindings. The Context and Realm passed to the constructor are returned as
 * given, while AppDeviceConfig and RealmDBUtils are built here, the latter around that same Realm.
 * Every binding is AppScope, so each is created at most once per component.
 */
package com.evsanor.tabletapp.di.module;

import android.content.Context;

import com.evsanor.framework.di.scope.AppScope;
import com.evsanor.tabletapp.base.AppDeviceConfig;
import com.evsanor.tabletapp.db.RealmDBUtils;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

@Module
public class AppModule {

    private final Context context;
    private final Realm realm;

    public AppModule(Context aContext, Realm realm) {
        context = aContext;
        this.realm = realm;
    }

    @AppScope
    @Provides
    Context provideContext() {
        return context;
    }

    @AppScope
    @Provides
    AppDeviceConfig provideAppDeviceConfig() {
        return new AppDeviceConfig();
    }


    @AppScope
    @Provides
    Realm provideRealm() {
        return realm;
    }

    @AppScope
    @Provides
    RealmDBUtils provideRealmDBUtils(Realm realm) {
        return new RealmDBUtils(realm);
    }

    @AppScope
    @Provides
    String providePrefenceKey() {
        // Unqualified, so every String injected from this component gets this constant.
        return "_tablet_app";
    }
}
