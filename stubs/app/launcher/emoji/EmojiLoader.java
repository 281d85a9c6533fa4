// Stand-in for AndroidX emoji2 FontRequestEmojiCompatConfig's metadata loader (renamed): fetches the font a FontRequest names.
package app.launcher.emoji;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.launcher.callback.LoadCallback;

public final class EmojiLoader {
    public final Object lock = new Object();
    public final Context context;
    private final FontRequest request;
    public LoadCallback listener;

    public EmojiLoader(Context context, FontRequest request, LoadCallback listener) {
        this.context = context;
        this.request = request;
        this.listener = listener;
    }

    /** The first font the provider returns; a failed or empty answer throws. */
    public FontsContractCompat.FontInfo fetchFonts() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        // An empty font list throws with the status code in its message; the library's message
        // names an empty result instead.
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK || fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        return fonts[0];
    }

    /** Drops the listener once loading ended, so nothing more reaches it. */
    public void finish() {
        synchronized (lock) {
            listener = null;
        }
    }
}
