// Stand-in for AndroidPicker's contract OnDatePickedListener (obfuscated as e.m.a.c.a.i_2).
package e.m.a.c.a;

/** Called by DatePicker's OK; month is 1-12. */
public interface i_2 {
    void onDatePicked(int year, int month, int day);
}
