/*
 * Keyed collection of elements that can be looked up, removed by key, folded over and merged.
 */
package app.coroutine;

import app.functions.Operation;

public interface CoroutineContext {
    Element get(Key key);

    CoroutineContext minusKey(Key key);

    Object fold(Object initial, Operation operation);

    CoroutineContext plus(CoroutineContext context);
}
