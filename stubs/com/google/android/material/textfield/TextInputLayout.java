// Stand-in for Material TextInputLayout (minified members): o is the edit text it holds.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /**
     * Never set by this stub, while the library takes it from the EditText child added to it.
     */
    public EditText o;

    public TextInputLayout(Context context) {
        super(context);
    }
}
