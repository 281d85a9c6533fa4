// Stand-in for AndroidX core FontsContractCompat.FontInfo (renamed): one font a font provider returned.
package app.launcher.common;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public final class FontResult {
    public final FontsContractCompat.FontInfo info;
    public final int statusCode;
    public final Uri path;

    public FontResult(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.statusCode = info.getResultCode();
        this.path = info.getUri();
    }
}
