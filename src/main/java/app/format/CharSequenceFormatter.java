package app.format;

import calendar.DayItem;

public interface CharSequenceFormatter {
    /**
     * Turns one day item into the text shown for it.
     */
    CharSequence format(DayItem day);
}
