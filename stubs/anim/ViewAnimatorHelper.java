// Stand-in for PushDownAnim (press-animation helper): scales a view down on press and back up on release.
package anim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Gives a view a push-down feel: on touch down it shrinks a little, on release or cancel it grows
 * back, and the view's own click and long-click listeners run as usual. The other names of this
 * helper ({@code j3.d_2}, {@code ActionInteractor}, {@code ClickBinder}, the other
 * {@code ViewAnimatorHelper}s) hand on to it.
 */
public class ViewAnimatorHelper implements View.OnTouchListener {
    public static final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    static final float PRESSED_SCALE = 0.97f;
    static final long PRESS_MS = 50;
    static final long RELEASE_MS = 125;

    protected final View view;

    protected ViewAnimatorHelper(View view) {
        this.view = view;
        view.setClickable(true);
        prepare();
    }

    public static ViewAnimatorHelper of(View view) {
        return new ViewAnimatorHelper(view);
    }

    public static ViewAnimatorHelper attach(View view) {
        return of(view);
    }

    /** Routes the view's touches through the press animation. */
    @SuppressLint("ClickableViewAccessibility")
    public final void prepare() {
        view.setOnTouchListener(this);
    }

    public final ViewAnimatorHelper setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    public final ViewAnimatorHelper setClickListener(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public final ViewAnimatorHelper setClickAction(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public final ViewAnimatorHelper setAction(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public final ViewAnimatorHelper bind(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public final ViewAnimatorHelper setOnClick(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public final ViewAnimatorHelper setPressAction(View.OnLongClickListener listener) {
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
