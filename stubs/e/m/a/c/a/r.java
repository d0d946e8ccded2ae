// Stand-in for AndroidPicker's contract OnOptionSelectedListener (obfuscated as e.m.a.c.a.r).
package e.m.a.c.a;

/** onOptionSelected: called when the option wheel moves to a new position. */
public interface r {
    void a(int position, Object item);
}
