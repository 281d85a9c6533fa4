// Stand-in for Material DropdownMenuEndIconDelegate (renamed): the end icon follows whether the dropdown's popup shows.
package app.launcher.dropdown;

import android.view.View;
import android.widget.AutoCompleteTextView;

public final class DropdownState {
    public final AutoCompleteTextView dropdown;
    private final View endIcon;
    public boolean wasShowing;

    public DropdownState(AutoCompleteTextView dropdown, View endIcon) {
        this.dropdown = dropdown;
        this.endIcon = endIcon;
    }

    public void setExpanded(boolean expanded) {
        endIcon.setActivated(expanded);
    }
}
