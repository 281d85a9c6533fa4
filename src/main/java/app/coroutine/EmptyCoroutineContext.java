/*
 * A single shared context that holds no elements. Lookups find nothing, removal and folding return
 * their input unchanged, and merging yields the other context.
 */
package app.coroutine;

import java.io.Serializable;

import app.functions.Operation;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * Equality is the inherited identity check, so any constant hash stays consistent with it.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    /**
     * With no elements the operation is never called, so the initial value comes back as is.
     */
    @Override
    public final Object fold(Object initial, Operation operation) {
        return initial;
    }

    /**
     * Empty is the identity for merging, so the argument itself is the result.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
