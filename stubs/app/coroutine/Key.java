// Stand-in for Kotlin CoroutineContext.Key (renamed): the identity of an element in a context.
package app.coroutine;

public interface Key {
}
