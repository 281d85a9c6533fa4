// Stand-in for datatransport ExecutionModule_ExecutorFactory (minified l_2): provides a single-thread executor.
package u1;

import java.util.concurrent.Executors;

public final class l_2 implements k3.a_2 {
    public static final l_2 a = new l_2();

    @Override
    public Object get() {
        // Returns a bare executor, while datatransport wraps its executor in a logging one.
        return Executors.newSingleThreadExecutor();
    }
}
