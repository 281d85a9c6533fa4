/*
 * Reads an icon pack's appfilter once, in the constructor, into a map from app package to drawable
 * name. loadIcon then resolves that name against the pack's resources each time it is called.
 */
package iconpack;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.util.HashMap;

/**
 * One installed icon pack. Its appfilter maps components to drawables of the pack
 * ({@code <item component="ComponentInfo{pkg/cls}" drawable="name"/>}); an app gets the drawable
 * of its first listed component.
 */
public final class PackageResolver {
    public final String packageName;
    private final Resources resources;
    private final HashMap<String, String> drawables = new HashMap<>();

    public PackageResolver(Context context, String packageName) throws Exception {
        this.packageName = packageName;
        // This throws if the pack package is not installed, and the constructor passes the
        // exception on.
        this.resources = context.getPackageManager().getResourcesForApplication(packageName);
        XmlPullParser parser;
        int id = resources.getIdentifier("appfilter", "xml", packageName);
        // getIdentifier returns 0 when the pack has no res/xml/appfilter, so the parser falls back
        // to appfilter.xml in the pack's assets. If that is missing too, open throws and no
        // resolver is built.
        if (id != 0) {
            parser = resources.getXml(id);
        } else {
            InputStream in = resources.getAssets().open("appfilter.xml");
            parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
        }
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                String component = parser.getAttributeValue(null, "component");
                String drawable = parser.getAttributeValue(null, "drawable");
                int start = component == null ? -1 : component.indexOf('{');
                int slash = component == null ? -1 : component.indexOf('/');
                if (drawable != null && start >= 0 && slash > start) {
                    // Keeps the text between '{' and the first '/', so
                    // "ComponentInfo{com.example.app/com.example.app.Main}" maps
                    // "com.example.app". putIfAbsent keeps the first drawable seen for a package.
                    // Items without a drawable, or without '{' before '/', are skipped.
                    drawables.putIfAbsent(component.substring(start + 1, slash), drawable);
                }
            }
        }
    }

    /** The pack's icon for the app, or null when the pack has none. */
    public Drawable loadIcon(ApplicationInfo app) {
        String name = drawables.get(app.packageName);
        // A listed name that the pack does not ship as a drawable also yields id 0, so the result
        // is a null icon.
        int id = name == null ? 0 : resources.getIdentifier(name, "drawable", packageName);
        return id == 0 ? null : resources.getDrawable(id, null);
    }

}
