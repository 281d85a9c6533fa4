/*
 * Wraps one SharedPreferences file named "launcher" and a single editor made from it, which every
 * setter reuses.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launcher's preferences: MainActivity builds it once and every screen reads and writes
 * through it.
 */
public final class IconHolder {
    /** Icon-pack value meaning the system's own icons. */
    public static final String SYSTEM_ICONS = "hethong";

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public IconHolder(Context context) {
        this.preferences = context.getSharedPreferences("launcher", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    /** True once the billing code has stored an acknowledged purchase. */
    public boolean isAdFree() {
        // Reads "active", which is false when it has never been written.
        return this.preferences.getBoolean("active", false);
    }

    /** Package name of the chosen icon pack, or "hethong" for the system icons. */
    public String getIconPack() {
        return this.preferences.getString("iconPack", SYSTEM_ICONS);
    }

    /**
     * Stores the argument as the icon pack, so passing SYSTEM_ICONS returns to the system icons.
     * apply writes to disk in the background, while reads see the new value at once.
     */
    public void setSystemListMode(String iconPack) {
        this.editor.putString("iconPack", iconPack);
        this.editor.apply();
    }
}
