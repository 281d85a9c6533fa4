// Stand-in for AndroidX Lifecycle ClassesInfoCache (minified c_2): finds an observer class's methods annotated with the library's OnLifecycleEvent and caches them by class.
package androidx.lifecycle;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class c_2 {
    public static final c_2 c = new c_2();
    public final Map<Class, a_2> a = new HashMap<>();

    /**
     * Unlike the library's createInfo, handlers of superclasses and interfaces are not merged in,
     * and parameter types and counts are not checked.
     */
    public final a_2 a(Class cls, Method[] methods) {
        HashMap<k_2, List<Method>> handlers = new HashMap<>();
        for (Method method : methods != null ? methods : cls.getDeclaredMethods()) {
            for (Annotation annotation : method.getDeclaredAnnotations()) {
                if (!annotation.annotationType().getSimpleName().equals("OnLifecycleEvent")) {
                    continue;
                }
                try {
                    Enum value = (Enum) annotation.annotationType().getMethod("value").invoke(annotation);
                    handlers.computeIfAbsent(k_2.valueOf(value.name()), event -> new ArrayList<>()).add(method);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        a_2 info = new a_2(handlers);
        a.put(cls, info);
        return info;
    }
}
