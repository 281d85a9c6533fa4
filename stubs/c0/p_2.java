// Stand-in for AndroidX Fragment's Fragment (minified p_2): hands on to the served androidx.fragment.app.Fragment.
package c0;

public class p_2 extends androidx.fragment.app.Fragment {
}
