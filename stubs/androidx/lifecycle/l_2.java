// Stand-in for AndroidX Lifecycle Lifecycle.State (minified l_2), in the library's order.
package androidx.lifecycle;

public enum l_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
