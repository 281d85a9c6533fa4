/*
 * Plain holder that callers fill. MultiWrapper.findApp sets icon and label, and the EditText
 * constructor serves the emoji helper; the int constructor leaves every field null.
 */
package app.icon;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

/**
 * An app's icon and label, as MultiWrapper.findApp returns them.
 */
public final class IconHolder {
    public Drawable icon;
    public String label;
    /** The edit text an emoji helper (MultiWrapper kind 16) serves. */
    public EditText editText;

    public IconHolder(int kind) {
    }

    public IconHolder(EditText editText) {
        this.editText = editText;
    }
}
