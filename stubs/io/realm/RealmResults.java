package io.realm;

import io.reactivex.Flowable;

import java.util.ArrayList;

/**
 * Stands in for Realm's RealmResults: the objects a query found, as a list.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    public E first() {
        return get(0);
    }

    /** Deletes these objects from the store; like Realm's live results, this list is then empty. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        realm.delete(this);
        clear();
        return any;
    }

    /**
     * Emits these results, then the query's results again after each commit that changed which
     * objects it finds. It never completes.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        return realm.commits.map(r -> query.findAll()).startWith(this).distinctUntilChanged();
    }
}
