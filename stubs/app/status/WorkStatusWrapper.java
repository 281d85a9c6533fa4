// Stand-in for AndroidX core ContentInfoCompat.Compat31Impl (renamed): wraps the platform ContentInfo.
package app.status;

import android.view.ContentInfo;

public final class WorkStatusWrapper {
    public final ContentInfo contentInfo;

    public WorkStatusWrapper(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }
}
