// Stand-in for PushDownAnim (press-animation helper): scales a view down on press and back up on release.
package com.thekhaeng.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Gives a view a push-down feel: on touch down it shrinks a little, on release or cancel it grows
 * back, and the view's own click and long-click listeners run as usual.
 */
public final class PushDownAnim implements View.OnTouchListener {
    public static final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    static final float PRESSED_SCALE = 0.97f;
    static final long PRESS_MS = 50;
    static final long RELEASE_MS = 125;

    private final View view;

    private PushDownAnim(View view) {
        this.view = view;
        view.setClickable(true);
        prepare();
    }

    public static PushDownAnim setPushDownAnimTo(View view) {
        return new PushDownAnim(view);
    }

    /** Routes the view's touches through the press animation. */
    @SuppressLint("ClickableViewAccessibility")
    public void prepare() {
        view.setOnTouchListener(this);
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    public PushDownAnim setOnLongClickListener(View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
        return this;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scale(v, PRESSED_SCALE, PRESS_MS);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scale(v, 1f, RELEASE_MS);
                break;
            // Moves are ignored, so a finger dragged off the view keeps it shrunk until release.
            // The library grows the view back as soon as the finger leaves it.
            default:
                break;
        }
        // The view's own touch handling still runs, so its click and long-click listeners fire.
        return false;
    }

    private static void scale(View v, float to, long duration) {
        v.animate().cancel();
        v.animate().scaleX(to).scaleY(to).setDuration(duration).setInterpolator(interpolator).start();
    }
}
