package app.coroutine;

import app.functions.Operation;
import app.pkg.SystemHelper;

/**
 * A context holding exactly one element: fold applies the operation to this element once, and
 * lookup, removal and merging are left to SystemHelper.
 */
public abstract class ContextElement implements Element {
    public final Key key;

    public ContextElement(Key key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return SystemHelper.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Operation operation) {
        return operation.fold(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return SystemHelper.plusContext(this, context);
    }

    @Override
    public Element get(Key key) {
        return SystemHelper.getElementByKey(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }
}
