// Stand-in for AndroidX SavedState SavedStateRegistry (minified G_2): f() asks for the recreator to run when the owner is next recreated.
package O1;

public class G_2 {
    public boolean recreatorPending;

    public void f() {
        recreatorPending = true;
    }
}
