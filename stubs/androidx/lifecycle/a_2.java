// Stand-in for AndroidX Lifecycle ClassesInfoCache.CallbackInfo (minified a_2): the handler methods of one observer class, by event.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public final class a_2 {
    public final HashMap<k_2, List<Method>> a;

    public a_2(HashMap<k_2, List<Method>> handlers) {
        a = handlers;
    }

    /** Calls each handler with as many of (owner, event) as it takes. */
    public static void a(List handlers, q_2 owner, k_2 event, Object target) {
        if (handlers == null) {
            return;
        }
        // Runs the handlers from first to last; the library's CallbackInfo walks the list from the
        // last handler back to the first.
        for (Object item : handlers) {
            Method method = (Method) item;
            Object[] args = method.getParameterCount() == 0 ? new Object[0]
                    : method.getParameterCount() == 1 ? new Object[]{owner} : new Object[]{owner, event};
            try {
                method.setAccessible(true);
                method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
