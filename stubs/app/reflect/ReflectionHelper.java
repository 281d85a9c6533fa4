// Stand-in for Kotlin Reflection (renamed): kotlinClass wraps a Java class.
package app.reflect;

public final class ReflectionHelper {
    public static KClassHolder kotlinClass(Class cls) {
        return new KClassHolder(cls);
    }
}
