// Stand-in for Kotlin Function2 as the coroutine-context fold uses it (renamed): one fold step.
package app.functions;

public interface Operation {
    Object fold(Object accumulator, Object element);
}
