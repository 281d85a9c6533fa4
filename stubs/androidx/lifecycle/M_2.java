// Stand-in for AndroidX Lifecycle ViewModel (minified M_2): hands on to the served ViewModel.
package androidx.lifecycle;

public abstract class M_2 extends ViewModel {
}
