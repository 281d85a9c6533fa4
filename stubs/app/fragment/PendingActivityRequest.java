// Stand-in for AndroidX Fragment FragmentManager.LaunchedFragmentInfo (renamed): who asked, with which request code.
package app.fragment;

public final class PendingActivityRequest {
    public final String who;
    public final int requestCode;

    public PendingActivityRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
