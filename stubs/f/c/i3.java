/*
 * Stand-in for io.realm.RealmList (obfuscated as f.c.i3): a plain ArrayList.
 */
package f.c;

import java.util.ArrayList;

public class i3<E> extends ArrayList<E> {

    /**
     * deleteAllFromRealm(): deletes each model in the list from the stand-in Realm store, then empties
     * the list. Returns false when the list was already empty.
     */
    public boolean b() {
        if (isEmpty()) return false;
        for (E e : this) {
            if (e instanceof m3) ((m3) e).deleteFromRealm();
        }
        clear();
        return true;
    }
}
