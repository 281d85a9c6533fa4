// Stand-in for Google Mobile Ads' overlay state (renamed): the current overlay, and the events it passes on.
package app.overlay;

import java.util.ArrayList;
import java.util.HashMap;

public class OverlayTracker {
    public String currentId;
    public Object currentData;
    public boolean isOpen;
    public final ArrayList<String> events = new ArrayList<>();

    /** Ads never fill here, so the events are only recorded. */
    public void notifyEvent(String name, HashMap params) {
        events.add(name);
    }
}
