/*
 * Stand-in for io.realm.RealmObject (obfuscated as f.c.m3): the model base class. It holds no state, so
 * Gson copies of the models see only their own fields.
 */
package f.c;

import io.realm.Realm;

public abstract class m3 {

    /** Removes this object from whichever stand-in Realm store holds it (by identity or by equal primary key). */
    public void deleteFromRealm() {
        Realm.deleteObject(this);
    }
}
