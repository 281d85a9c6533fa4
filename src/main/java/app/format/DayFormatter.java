/*
 * Holds one shared MultiWrapper for the current date, built once when the interface is
 * initialised, beside a method that formats an int index as text.
 */
package app.format;

import app.work.MultiWrapper;

import java.util.Calendar;

public interface DayFormatter {
    static final MultiWrapper today = createToday();

    CharSequence formatIndex(int i);

    static MultiWrapper createToday() {
        Object n = MultiWrapper.sInstance;
        Calendar instance = Calendar.getInstance();
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        // Clearing wipes every field, including the time of day, so after the set below the
        // calendar holds midnight of today.
        instance.clear();
        instance.set(year, month, day);
        return new MultiWrapper(instance);
    }
}
