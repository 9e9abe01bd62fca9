package io.realm;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.processors.PublishProcessor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for Realm's Realm: an object store kept in memory, one per database file (the files
 * folder given to init and the configuration's name), for the life of the process. Objects are
 * stored as they are (no copies), so a change made to an object found by a query stays in the
 * store. Every object reached from a stored object's fields and lists is stored too, and a stored
 * object's RealmList fields are never null.
 */
public class Realm {

    private static final Map<String, Realm> STORES = new HashMap<>();
    private static String directory = "";
    private static final Gson GSON = new Gson();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final Set<RealmObject> stored = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
    /** Signals every commit; RealmResults.asFlowable runs its query again on each signal. */
    final PublishProcessor<Realm> commits = PublishProcessor.create();

    /** The stores live in memory; the app's files folder only names them. */
    public static void init(Context context) {
        directory = context.getFilesDir().getPath();
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String file = directory + "/" + configuration.name;
        Realm realm = STORES.get(file);
        if (realm == null) {
            realm = new Realm();
            STORES.put(file, realm);
        }
        return realm;
    }

    /** Writes go straight to the store; no caller rolls a transaction back. */
    public void beginTransaction() {
    }

    /** Stores what the stored objects now reach, then tells the flowables of this store. */
    public void commitTransaction() {
        for (RealmObject object : new ArrayList<>(stored)) {
            link(object);
        }
        commits.onNext(this);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
    }

    public void insertOrUpdate(RealmObject object) {
        add(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            add(object);
        }
    }

    /** A detached deep copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        return (E) GSON.fromJson(GSON.toJson(object), object.getClass());
    }

    List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return table == null ? Collections.<RealmObject>emptyList() : table;
    }

    /** Removes the objects and, as Realm does, every link and list entry that points to them. */
    void delete(Collection<? extends RealmObject> objects) {
        Set<Object> doomed = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        doomed.addAll(objects);
        stored.removeAll(doomed);
        for (List<RealmObject> table : tables.values()) {
            table.removeIf(doomed::contains);
        }
        for (RealmObject holder : stored) {
            for (Field field : fields(holder.getClass())) {
                Object value = get(field, holder);
                if (doomed.contains(value)) {
                    set(field, holder, null);
                } else if (value instanceof RealmList) {
                    ((RealmList<?>) value).removeIf(doomed::contains);
                }
            }
        }
    }

    private void add(RealmObject object) {
        if (!stored.add(object)) {
            return;
        }
        List<RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
        link(object);
    }

    /** Gives null RealmList fields an empty list and stores the objects that the fields reach. */
    private void link(RealmObject object) {
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value == null && field.getType() == RealmList.class) {
                set(field, object, new RealmList<>());
            } else if (value instanceof RealmObject) {
                add((RealmObject) value);
            } else if (value instanceof RealmList) {
                for (Object item : new ArrayList<>((RealmList<?>) value)) {
                    if (item instanceof RealmObject) {
                        add((RealmObject) item);
                    }
                }
            }
        }
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
