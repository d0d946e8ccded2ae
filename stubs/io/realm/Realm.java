/*
 * Stand-in for io.realm.Realm (Realm Java): Realm's runtime is Android-native code, so this is a plain
 * in-memory object store. NOTHING PERSISTS across process restarts: every store starts empty when the
 * process starts.
 */
package io.realm;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

/**
 * One store for the default instance and a separate one for the in-memory instance. Objects are kept
 * per class; insert/insertOrUpdate store a detached copy, replacing a stored object with the same
 * {@link PrimaryKey} value (objects of a class without a key field are appended). Objects returned by
 * queries are the stored ones; {@link #copyFromRealm} detaches a deep copy.
 */
public class Realm {

    private static final Gson GSON = new Gson();
    private static final Realm DEFAULT = new Realm();
    private static final Realm IN_MEMORY = new Realm();

    private final Map<Class<?>, List<Object>> store = new HashMap<>();

    private Realm() {
    }

    /**
     * Every call gets this one shared object on any thread; Realm hands out per-thread instances
     * that each need close().
     */
    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public static Realm getInMemoryInstance() {
        return IN_MEMORY;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * The callback runs directly, with no write transaction: if it throws, what it already stored
     * stays, whereas Realm cancels the transaction.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        // The query holds a snapshot taken now; Realm's results stay live and reflect later
        // writes.
        synchronized (store) {
            List<E> objects = new ArrayList<>();
            List<Object> stored = store.get(clazz);
            if (stored != null) {
                for (Object o : stored) objects.add(clazz.cast(o));
            }
            return new RealmQuery<>(objects);
        }
    }

    /**
     * An existing primary key is replaced here; Realm's insert throws
     * RealmPrimaryKeyConstraintException instead.
     */
    public void insert(Object object) {
        insertOrUpdate(object);
    }

    public void insertOrUpdate(Object object) {
        put(copyFromRealm(object));
    }

    /**
     * Stores one copy and, as Realm does, each model it holds (a model field or the models of a list)
     * as an object of its own class, shared with the stored parent.
     */
    private void put(Object copy) {
        synchronized (store) {
            List<Object> stored = store.get(copy.getClass());
            if (stored == null) {
                stored = new ArrayList<>();
                store.put(copy.getClass(), stored);
            }
            Field key = primaryKey(copy.getClass());
            boolean replaced = false;
            if (key != null) {
                Object value = read(key, copy);
                for (int i = 0; i < stored.size() && !replaced; i++) {
                    if (equal(value, read(key, stored.get(i)))) {
                        stored.set(i, copy);
                        replaced = true;
                    }
                }
            }
            if (!replaced) stored.add(copy);
        }
        for (Class<?> c = copy.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                Object value = read(f, copy);
                if (value instanceof RealmObject) put(value);
                if (value instanceof RealmList) {
                    for (Object e : (RealmList<?>) value) if (e instanceof RealmObject) put(e);
                }
            }
        }
    }

    /** A detached deep copy (Gson round trip). */
    @SuppressWarnings("unchecked")
    public <E> E copyFromRealm(E object) {
        // Any object is copied, even one never stored; Realm's copyFromRealm accepts only managed
        // objects.
        return (E) GSON.fromJson(GSON.toJson(object), object.getClass());
    }

    public void delete(Class<?> clazz) {
        synchronized (store) {
            store.remove(clazz);
        }
    }

    public void close() {
        // Nothing to release: the stores live as long as the process.
    }

    /**
     * Stand-in plumbing for RealmObject.deleteFromRealm(): removes the object from whichever store holds
     * it, by identity or, for a class with a primary key, by equal key.
     */
    public static void deleteObject(Object object) {
        DEFAULT.remove(object);
        IN_MEMORY.remove(object);
    }

    private void remove(Object object) {
        Field key = primaryKey(object.getClass());
        Object value = key == null ? null : read(key, object);
        synchronized (store) {
            List<Object> stored = store.get(object.getClass());
            if (stored == null) return;
            for (Iterator<Object> it = stored.iterator(); it.hasNext(); ) {
                Object o = it.next();
                if (o == object || (key != null && equal(value, read(key, o)))) it.remove();
            }
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
