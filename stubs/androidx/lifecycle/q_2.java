// Stand-in for AndroidX Lifecycle LifecycleOwner (minified q_2): f() gives the owner's registry.
package androidx.lifecycle;

public interface q_2 {
    s_2 f();
}
