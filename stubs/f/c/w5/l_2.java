/*
 * Stand-in for io.realm.internal.RealmObjectProxy (obfuscated as f.c.w5.l_2): the marker of Realm's
 * generated proxies; b() = realm$injectObjectContext(). No stand-in class implements it.
 */
package f.c.w5;

public interface l_2 {
    void b();
}
