// Stand-in for Kotlin SynchronizedLazyImpl (minified e_2): a() computes the value once, under a lock.
package l3;

import kotlin.jvm.functions.Function0;

public final class e_2 {
    private Function0 initializer;
    private Object value;

    public e_2(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object a() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
