/*
 * Stand-in for io.realm.RealmObject: the model base class. It holds no state, so Gson copies of the
 * models see only their own fields.
 */
package io.realm;

public abstract class RealmObject {

    /** Removes this object from whichever stand-in Realm store holds it (by identity or by equal primary key). */
    public void deleteFromRealm() {
        // An object that was never stored is ignored here; Realm throws for unmanaged ones.
        Realm.deleteObject(this);
    }
}
