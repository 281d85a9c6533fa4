// Stand-in for AndroidX core ContentInfoCompat (renamed): holds its compat implementation.
package app.view;

import app.status.WorkStatusWrapper;

public final class ContentInfoWrapper {
    public final WorkStatusWrapper compat;

    public ContentInfoWrapper(WorkStatusWrapper compat) {
        this.compat = compat;
    }
}
