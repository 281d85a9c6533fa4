// Stand-in for Kotlin ContinuationInterceptor.Key (renamed): the key of the interceptor element.
package app.coroutine;

public final class InterceptorKey implements Key {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
