// Stand-in for AndroidX Lifecycle ViewModelProvider.Factory (minified N_2): b(cls, extras) makes a model.
package androidx.lifecycle;

public interface N_2 {
    ViewModel b(Class modelClass, f0.b_2 extras);
}
