// Stand-in for AndroidPicker's contract OnOptionPickedListener (obfuscated as e.m.a.c.a.q).
package e.m.a.c.a;

/** onOptionPicked: called by OptionPicker's OK with the selected position and item. */
public interface q {
    void a(int position, Object item);
}
