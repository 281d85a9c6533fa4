// Stand-in for AndroidX Fragment FragmentController (renamed): the manager it controls.
package app.fragment;

public final class FragmentHostActivity {
    public final FragmentActivityHost fragmentManager = new FragmentActivityHost();
}
