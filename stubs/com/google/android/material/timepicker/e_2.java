// Stand-in for a Material time-picker class (minified e_2, not identified): m() is the work a posted runnable runs.
package com.google.android.material.timepicker;

public interface e_2 {
    void m();
}
