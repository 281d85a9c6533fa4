/*
 * Rebuilds both shared icon-pack collections from the package manager on every reload. Both are
 * cleared, every activity that answers either theme action is resolved, and each package gets one
 * resolver and one settings entry. The constructor and start only choose which Context is used;
 * the work is all in the static reload.
 */
package theme;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.syrerio.win10launcherfree.MainActivity;

import app.launcher.KeyValuePair;
import data.LauncherData;
import iconpack.PackageResolver;

/**
 * The installed icon packs: each one's resolver in LauncherData.iconLoaders, keyed by package,
 * and its entry in LauncherData.systemAppList, the choices of the settings screen. Icon packs are
 * the apps that answer the launchers' theme intents.
 */
public final class ThemeStore {
    private static final String[] THEME_ACTIONS = {"org.adw.launcher.THEMES", "com.gau.go.launcherex.theme"};

    /** Created once by MainActivity, whose instance is already set. */
    public ThemeStore() {
        reload(MainActivity.instance);
    }

    /** Run by the settings screen before it lists the packs. */
    public void start(Context context) {
        reload(context);
    }

    public static void reload(Context context) {
        // Clearing first drops packs that are no longer installed, so a reload never keeps stale
        // entries.
        LauncherData.iconLoaders.clear();
        LauncherData.systemAppList.clear();
        for (String action : THEME_ACTIONS) {
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(new Intent(action), 0)) {
                String packageName = info.activityInfo.packageName;
                // A pack that answers both actions is seen twice, and this check keeps it to one
                // resolver and one entry.
                if (LauncherData.iconLoaders.containsKey(packageName)) {
                    continue;
                }
                try {
                    LauncherData.iconLoaders.put(packageName, new PackageResolver(context, packageName));
                } catch (Exception e) {
                    // A pack whose icon list cannot be read is not offered.
                    continue;
                }
                // The entry is added only after its resolver was stored, so every listed pack has
                // a loader. Key and value are both the package name.
                KeyValuePair entry = new KeyValuePair();
                entry.key = packageName;
                entry.value = packageName;
                LauncherData.systemAppList.add(entry);
            }
        }
    }
}
