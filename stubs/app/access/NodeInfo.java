// Stand-in for AndroidX core AccessibilityNodeInfoCompat (renamed): wraps a platform node.
package app.access;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
