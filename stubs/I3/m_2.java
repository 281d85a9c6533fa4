// Stand-in for kotlinx.coroutines MainDispatcherLoader (minified m_2): a is the Main dispatcher, the main looper.
package I3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class m_2 {
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
