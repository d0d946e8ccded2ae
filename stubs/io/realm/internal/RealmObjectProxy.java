/*
 * Stand-in for io.realm.internal.RealmObjectProxy: the marker of Realm's generated proxies. No
 * stand-in class implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
