// Stand-in for AndroidX Activity ActivityResultCallback (renamed).
package app.result;

public interface BillingListener {
    void onActivityResult(Object result);
}
