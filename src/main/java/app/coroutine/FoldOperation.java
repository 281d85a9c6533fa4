/*
 * Provides two fold steps, chosen by kind. One builds a comma-separated listing of elements, and
 * the other adds one element to an accumulated context. ContextElement.plus folds the incoming
 * context with MERGE_CONTEXTS, starting from itself, so each element of the argument replaces any
 * element with the same key in the result.
 */
package app.coroutine;

import app.functions.Operation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoldOperation extends Lambda implements Operation {
    /**
     * Arity 2 matches fold's (accumulator, element) pair; the second argument picks the branch in
     * fold.
     */
    public static final FoldOperation CONCAT_NAMES = new FoldOperation(2, 0);
    public static final FoldOperation MERGE_CONTEXTS = new FoldOperation(2, 1);
    public final int kind;

    public FoldOperation(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object fold(Object obj, Object obj2) {
        // Kind 0 selects the string join; any other kind, not only 1, takes the merge branch.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                // For example, "" with element A gives "A", then "A" with element B gives "A, B".
                return str.length() == 0 ? element.toString() : str + ", " + element;
            default:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                // If removing the key leaves an empty context, the new element alone is the
                // result.
                CoroutineContext element3 = element2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                // Dropping the element's own key first means the new element replaces an old one
                // with that key instead of sitting beside it.
                CoroutineContext coroutineContext2 = coroutineContext.minusKey(element2.getKey());
                // Keeps the interceptor element outermost when merging
                if (coroutineContext2 != EmptyCoroutineContext.INSTANCE) {
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    InterceptorElement interceptorElement = (InterceptorElement) coroutineContext2.get(interceptorKey);
                    if (interceptorElement == null) {
                        element3 = new CombinedContext(element2, coroutineContext2);
                    } else {
                        CoroutineContext coroutineContext3 = coroutineContext2.minusKey(interceptorKey);
                        // When the interceptor was the only remaining element, the result pairs it
                        // with the new element; otherwise the interceptor wraps the new element
                        // combined with the rest.
                        element3 = coroutineContext3 == EmptyCoroutineContext.INSTANCE ? new CombinedContext(interceptorElement, element3) : new CombinedContext(interceptorElement, new CombinedContext(element2, coroutineContext3));
                    }
                }
                return element3;
        }
    }
}
