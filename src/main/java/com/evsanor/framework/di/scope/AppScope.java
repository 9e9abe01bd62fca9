package com.evsanor.framework.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Bu uygulama boyunca teke instance dönecek ve hayatı uygulama hayatı ile aynı olacak nesneler için geçerlidir.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
