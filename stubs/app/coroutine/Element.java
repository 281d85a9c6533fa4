// Stand-in for Kotlin CoroutineContext.Element (renamed): a context of one element under its key.
package app.coroutine;

public interface Element extends CoroutineContext {
    Key getKey();
}
