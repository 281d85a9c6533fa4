/*
 * Declares a single-method contract that turns a CalendarDay into display text.
 */
package app.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface CharSequenceFormatter {
    CharSequence format(CalendarDay day);
}
