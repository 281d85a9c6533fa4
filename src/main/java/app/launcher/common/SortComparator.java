/*
 * Compares by mode. Mode 1 casts both values to AppEntry and compares the label text; any other
 * mode casts them to StatusBarNotification and compares post times.
 */
package app.launcher.common;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

import app.launcher.AppEntry;

/**
 * The launcher's list orders. Mode 1 sorts apps by label, ignoring case, so labels that share an
 * initial stay together for the letter index; mode 2 sorts notifications newest first.
 */
public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        if (mode == 1) {
            return String.CASE_INSENSITIVE_ORDER.compare(((AppEntry) a).label.toString(), ((AppEntry) b).label.toString());
        }
        // Passing b before a reverses the order: compare(posted at 2000 ms, posted at 1000 ms) is
        // Long.compare(1000, 2000), which is -1, so the later one sorts first.
        return Long.compare(((StatusBarNotification) b).getPostTime(), ((StatusBarNotification) a).getPostTime());
    }
}
