// Stand-in for Kotlin ContinuationInterceptor (renamed): the element stored under InterceptorKey.
package app.coroutine;

public interface InterceptorElement extends Element {
}
