// Stand-in for AndroidX Activity ComponentActivity's fully-drawn reporter (renamed): pending is the action still to run.
package app.launcher.activity;

public final class PendingAction {
    public Runnable pending;
}
