// Stand-in for AndroidX SavedState SavedStateRegistry (minified G_2): nothing here is recreated, so f() has nothing to ask for.
package O1;

public class G_2 {
    public void f() {
    }
}
