package io.realm;

import java.util.ArrayList;

/**
 * Stands in for Realm's RealmList: the list type of a model's to-many fields. Realm stores the
 * objects in a stored object's lists with it.
 */
public class RealmList<E> extends ArrayList<E> {
}
