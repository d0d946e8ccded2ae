// Stand-in for AndroidPicker's contract OnLinkageSelectedListener (obfuscated as e.m.a.c.a.n_2).
package e.m.a.c.a;

/** onLinkageSelected: called when a wheel of a linkage layout moves, with the three current items. */
public interface n_2 {
    void a(Object first, Object second, Object third);
}
