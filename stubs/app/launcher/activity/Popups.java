// Stand-in for an AndroidX popup holder (renamed, not identified): it holds no popup, so dismissAll has none to close.
package app.launcher.activity;

public final class Popups {
    public static void dismissAll(Popups popups) {
    }
}
