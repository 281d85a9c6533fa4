// Stand-in for AndroidX Lifecycle LifecycleObserver (minified p_2): a marker for observers.
package androidx.lifecycle;

public interface p_2 {
}
