// Stand-in for Google Mobile Ads' overlay state (renamed): the current overlay; ads never fill, so no event goes anywhere.
package app.overlay;

import java.util.HashMap;

public class OverlayTracker {
    public String currentId;
    public Object currentData;
    public boolean isOpen;

    public void notifyEvent(String name, HashMap params) {
    }
}
