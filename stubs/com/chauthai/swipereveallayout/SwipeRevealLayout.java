// Stand-in for SwipeRevealLayout (com.chauthai) row layout: the front view swipes aside to reveal the view behind.
package com.chauthai.swipereveallayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * A row of two children: the first is the view behind, the last the front view. The view behind
 * keeps its place (its layout_gravity end or right puts it at the right edge, otherwise at the
 * left); a horizontal swipe moves the front view aside to reveal it. Past half its width, or on a
 * fling, the row settles open, else it settles closed.
 */
public class SwipeRevealLayout extends FrameLayout {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    private static final long SETTLE_MS = 200;

    /** Told when the row closes, opens, or moves while it is dragged or settles. */
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    /** ViewBinderHelper's hook: told each state change so that it can restore the row on rebind. */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout view, int state);
    }

    private final int touchSlop;
    private final int minFlingVelocity;
    private int offset;
    private int state = STATE_CLOSE;
    private boolean openWanted;
    private boolean dragging;
    private float downX;
    private float downY;
    private int downOffset;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;
    private SwipeListener swipeListener;
    StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    /** Opens the row, sliding when animation is true, at once (and without telling the listener) otherwise. */
    public void open(boolean animation) {
        moveTo(true, animation);
    }

    /** Closes the row, sliding when animation is true, at once (and without telling the listener) otherwise. */
    public void close(boolean animation) {
        moveTo(false, animation);
    }

    /** Stops a running settle where it is. */
    void abort() {
        if (settle != null) {
            settle.cancel();
            settle = null;
        }
        dragging = false;
    }

    private View frontView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private View behindView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    /** Where the front view rests when open: moved left for a view behind at the right, else right. */
    private int openOffset() {
        View behind = behindView();
        if (behind == null) {
            return 0;
        }
        int gravity = ((LayoutParams) behind.getLayoutParams()).gravity;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.RIGHT ? -behind.getMeasuredWidth() : behind.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The reveal width is known only now: keep the wanted state when it changes.
        if (!dragging && settle == null) {
            offset = openWanted ? openOffset() : 0;
        }
        View front = frontView();
        if (front != null) {
            front.offsetLeftAndRight(offset);
        }
    }

    private void setOffset(int newOffset, boolean tell) {
        int open = openOffset();
        newOffset = open < 0 ? Math.max(open, Math.min(0, newOffset)) : Math.min(open, Math.max(0, newOffset));
        View front = frontView();
        if (front != null) {
            front.offsetLeftAndRight(newOffset - offset);
        }
        offset = newOffset;
        if (tell && swipeListener != null && open != 0) {
            swipeListener.onSlide(this, Math.abs((float) offset / open));
        }
    }

    private void moveTo(boolean open, boolean animation) {
        abort();
        openWanted = open;
        int target = open ? openOffset() : 0;
        if (!animation || !isLaidOut()) {
            // Before the first layout the reveal width is unknown: onLayout places the front view.
            setOffset(target, false);
            changeState(open ? STATE_OPEN : STATE_CLOSE);
            return;
        }
        changeState(open ? STATE_OPENING : STATE_CLOSING);
        settle = ValueAnimator.ofInt(offset, target).setDuration(SETTLE_MS);
        settle.addUpdateListener(animator -> setOffset((Integer) animator.getAnimatedValue(), true));
        settle.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    settle = null;
                    changeState(open ? STATE_OPEN : STATE_CLOSE);
                    if (swipeListener != null) {
                        if (open) {
                            swipeListener.onOpened(SwipeRevealLayout.this);
                        } else {
                            swipeListener.onClosed(SwipeRevealLayout.this);
                        }
                    }
                }
            }
        });
        settle.start();
    }

    private void changeState(int newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(this, newState);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                return dragStarts(event);
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || dragStarts(event)) {
                    setOffset(downOffset + (int) (event.getX() - downX), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    endDrag();
                }
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downOffset = offset;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }

    /** A drag starts once the finger has moved farther sideways than the slop and than up or down. */
    private boolean dragStarts(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        if (dragging || openOffset() == 0 || dx <= touchSlop || dx <= Math.abs(event.getY() - downY)) {
            return dragging;
        }
        abort();
        dragging = true;
        downX = event.getX();
        downOffset = offset;
        changeState(STATE_DRAGGING);
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void endDrag() {
        dragging = false;
        int open = openOffset();
        float velocity = 0;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            velocity = velocityTracker.getXVelocity();
        }
        boolean toOpen;
        if (Math.abs(velocity) >= minFlingVelocity) {
            toOpen = Math.signum(velocity) == Math.signum(open);
        } else {
            toOpen = Math.abs(offset) > Math.abs(open) / 2;
        }
        if (toOpen) {
            open(true);
        } else {
            close(true);
        }
    }
}
