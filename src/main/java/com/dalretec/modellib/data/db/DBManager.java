/*
 * Hands out a Realm through one static call that returns Realm.getInMemoryInstance() unchanged.
 */
package com.dalretec.modellib.data.db;

import io.realm.Realm;

/**
 * The in-memory store that holds short-lived objects (such as the friend just tapped).
 */
public class DBManager {

    public static Realm getInMemoryRealm() {
        return Realm.getInMemoryInstance();
    }
}
