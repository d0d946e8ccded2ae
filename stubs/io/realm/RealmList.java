/*
 * Stand-in for io.realm.RealmList: a plain ArrayList.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    /**
     * Deletes each model in the list from the stand-in Realm store, then empties the list. Returns
     * false when the list was already empty.
     */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) return false;
        for (E e : this) {
            if (e instanceof RealmObject) ((RealmObject) e).deleteFromRealm();
        }
        clear();
        return true;
    }
}
