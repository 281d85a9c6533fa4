// Stand-in for AndroidX Lifecycle ViewModelStoreOwner (minified P_2): an owner of view models.
package androidx.lifecycle;

/**
 * The library's interface declares getViewModelStore; this one declares nothing.
 */
public interface P_2 {
}
