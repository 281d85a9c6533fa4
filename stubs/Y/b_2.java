// Stand-in for emoji2 ConcurrencyHelpers (minified b_2): a(looper) makes an async Handler.
package Y;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    /**
     * Handler.createAsync exists only from API 28; the library falls back below that, and this
     * stub does not.
     */
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
