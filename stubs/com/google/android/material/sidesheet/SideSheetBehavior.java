// Stand-in for Material SideSheetBehavior (minified members): h is the sheet's state, i its drag helper, r(int) sets the state.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    /** The sheet's state; 2 is settling. */
    public int h;
    public ViewDragHelper i;

    public void r(int state) {
        // Only stores the value, with no check and no sheet movement as in the library.
        this.h = state;
    }
}
