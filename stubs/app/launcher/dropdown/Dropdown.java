// Stand-in for a Material dropdown (renamed, not identified): setExpanded shows or hides the field's popup list.
package app.launcher.dropdown;

import android.widget.AutoCompleteTextView;

public final class Dropdown {
    private final AutoCompleteTextView field;

    public Dropdown(AutoCompleteTextView field) {
        this.field = field;
    }

    public void setExpanded(boolean expanded) {
        if (expanded) {
            field.showDropDown();
        } else {
            field.dismissDropDown();
        }
    }
}
