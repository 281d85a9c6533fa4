package app.coroutine;

import app.functions.Operation;

/**
 * A context holding exactly one element: fold applies the operation to this element once, and
 * lookup and removal match only this element's key.
 */
public abstract class ContextElement implements Element {
    public final Key key;

    public ContextElement(Key key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this.key == key ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public final Object fold(Object initial, Operation operation) {
        return operation.fold(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, FoldOperation.MERGE_CONTEXTS);
    }

    @Override
    public Element get(Key key) {
        return this.key == key ? this : null;
    }

    @Override
    public final Key getKey() {
        return this.key;
    }
}
