package com.evtator.dingzhi.xiaoniidingzhi.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Image-browser ViewPager that can also be dragged up or down. While dragged it reports its
 * position to the OnPositionChangeListener; released beyond a sixth of its height it flies out of
 * the screen and reports onFlingOutFinish, otherwise it slides back. The DisallowInterruptHandler
 * can veto the drag (for example while the image is zoomed).
 */
public class FloatViewPager extends ViewPager {

    public interface OnPositionChangeListener {
        /**
         * @param initTop top of the pager at rest
         * @param nowTop  current top of the pager
         * @param ratio   distance moved as a share of the pager height (0 at rest)
         */
        void onPositionChange(int initTop, int nowTop, float ratio);

        void onFlingOutFinish();
    }

    public interface DisallowInterruptHandler {
        boolean disallowInterrupt();
    }

    private static final long ANIMATION_DURATION = 200;
    private final int touchSlop;
    private OnPositionChangeListener positionListener;
    private DisallowInterruptHandler disallowInterruptHandler;
    private float downX;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public FloatViewPager(Context context) {
        this(context, null);
    }

    public FloatViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPositionListener(OnPositionChangeListener positionListener) {
        this.positionListener = positionListener;
    }

    public void setDisallowInterruptHandler(DisallowInterruptHandler disallowInterruptHandler) {
        this.disallowInterruptHandler = disallowInterruptHandler;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates, because the pager itself moves while dragged.
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() == 1 && !isAnimating()
                        && (disallowInterruptHandler == null || !disallowInterruptHandler.disallowInterrupt())) {
                    float dx = Math.abs(ev.getRawX() - downX);
                    float dy = Math.abs(ev.getRawY() - downY);
                    // A mostly vertical move starts the drag; horizontal moves stay page swipes.
                    if (dy > touchSlop && dy > dx * 2) {
                        dragging = true;
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(ev.getRawY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                float moved = getTranslationY();
                if (Math.abs(moved) > getHeight() / 6f) {
                    // Out in the direction of the drag.
                    animateTo(moved > 0 ? getHeight() : -getHeight(), true);
                } else {
                    animateTo(0, false);
                }
                break;
        }
        return true;
    }

    private boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    private void moveTo(float translationY) {
        setTranslationY(translationY);
        if (positionListener != null) {
            int height = getHeight();
            float ratio = height == 0 ? 0 : Math.abs(translationY) / height;
            positionListener.onPositionChange(getTop(), getTop() + (int) translationY, ratio);
        }
    }

    private void animateTo(float target, final boolean flingOut) {
        animator = ValueAnimator.ofFloat(getTranslationY(), target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (flingOut && positionListener != null) {
                    positionListener.onFlingOutFinish();
                }
            }
        });
        animator.start();
    }
}
