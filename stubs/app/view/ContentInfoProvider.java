// Stand-in for AndroidX core ContentInfoCompat.BuilderCompat (renamed): builds a ContentInfo.
package app.view;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoProvider {
    ContentInfoWrapper buildContent();

    void setContentExtras(Bundle extras);

    void setContentLinkUri(Uri uri);

    void setContentSource(int flags);
}
