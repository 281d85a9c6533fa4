// Stand-in for androidx.webkit BoundaryInterfaceReflectionUtil (renamed): castTo wraps an invocation handler as the given interface.
package app.boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class LaunchTracker {
    public static Object castTo(Class iface, Object handler) {
        // An object that already implements iface comes back unwrapped; the library always builds
        // a proxy.
        if (handler == null || iface.isInstance(handler)) {
            return handler;
        }
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class[]{iface}, (InvocationHandler) handler);
    }
}
