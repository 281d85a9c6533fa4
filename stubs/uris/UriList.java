// Stand-in for WorkManager's ContentUriTriggers: the content URIs a job watches.
package uris;

import java.util.ArrayList;
import java.util.List;

public final class UriList {
    public final List<UriEntry> entries = new ArrayList<>();
}
