package io.realm;

/**
 * Stands in for Realm's RealmObject: the base class of the model classes that Realm stores. It
 * has no fields, so Gson writes only the model's own.
 */
public abstract class RealmObject {
}
