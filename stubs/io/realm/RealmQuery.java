/*
 * Stand-in for io.realm.RealmQuery: a filter over the objects a stand-in Realm store holds for one
 * class (see io.realm.Realm).
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {

    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    /** Keeps the objects whose public field {@code fieldName} has the given value (compared as text). */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> kept = new ArrayList<>();
        for (E o : objects) {
            Object v;
            try {
                // Realm itself resolves model fields of any visibility by schema, not only public
                // ones.
                v = o.getClass().getField(fieldName).get(o);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
            }
            if (value == null ? v == null : v != null && value.equals(String.valueOf(v))) kept.add(o);
        }
        return new RealmQuery<>(kept);
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    public List<E> findAll() {
        return new ArrayList<>(objects);
    }
}
