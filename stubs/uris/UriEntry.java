// Stand-in for WorkManager's ContentUriTriggers.Trigger: one content URI a job watches.
package uris;

import android.net.Uri;

public final class UriEntry {
    public final Uri uri;
    public final boolean triggerForDescendants;

    public UriEntry(Uri uri, boolean triggerForDescendants) {
        this.uri = uri;
        this.triggerForDescendants = triggerForDescendants;
    }
}
