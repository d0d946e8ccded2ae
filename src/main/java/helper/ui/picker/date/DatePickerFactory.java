/*
 * Creates a wheel DatePicker whose default selection is parsed from a "yyyy-MM-dd" string.
 */
package helper.ui.picker.date;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.DatePicker;

/**
 * Builds the date picker, starting at a default date given as "yyyy-MM-dd".
 */
public class DatePickerFactory {

    public static DatePicker create(Activity activity, String defaultDate) {
        DatePicker picker = new DatePicker(activity);
        // The string is split on "-", and a month or day written as "03" parses to 3. A null
        // string, fewer than three parts or a non-numeric part throws instead of leaving a
        // default.
        String[] parts = defaultDate.split("-");
        picker.setDefaultValue(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        return picker;
    }
}
