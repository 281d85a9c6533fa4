// Stand-in for AndroidX Lifecycle Lifecycle.Event (minified k_2), in the library's order.
package androidx.lifecycle;

public enum k_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state the owner is in once this event has been handled. */
    public final l_2 a() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return l_2.CREATED;
            case ON_START:
            case ON_PAUSE:
                return l_2.STARTED;
            case ON_RESUME:
                return l_2.RESUMED;
            case ON_DESTROY:
                return l_2.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
