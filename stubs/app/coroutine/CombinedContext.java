// Stand-in for Kotlin CombinedContext (renamed): an element in front of the rest of a context, with the arguments in the order the callers pass them (element, left).
package app.coroutine;

import app.functions.Operation;

/**
 * Unlike Kotlin's CombinedContext, no equals or hashCode is defined, so two contexts with the same
 * elements compare by identity.
 */
public final class CombinedContext implements CoroutineContext {
    public final Element element;
    public final CoroutineContext left;

    public CombinedContext(Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Element get(Key key) {
        Element found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public Object fold(Object initial, Operation operation) {
        return operation.fold(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, FoldOperation.MERGE_CONTEXTS);
    }

    @Override
    public String toString() {
        return "[" + fold("", FoldOperation.CONCAT_NAMES) + "]";
    }
}
