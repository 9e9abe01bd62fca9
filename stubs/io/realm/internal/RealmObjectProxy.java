package io.realm.internal;

/**
 * Stands in for Realm's RealmObjectProxy: the interface of the proxy classes that Realm generates
 * for managed objects. The in-memory store keeps plain model objects, so nothing implements it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
