package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the slider panel (volume and brightness). It is the app's own class, kept under
 * the name the code gives it.
 */
public final class j5 {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ConstraintLayout e;
    public final SeekBar f;
    public final SeekBar g;
    public final TextView h;

    public j5(ImageView a, ImageView b, ImageView c, ImageView d, ConstraintLayout e, SeekBar f, SeekBar g,
              TextView h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
