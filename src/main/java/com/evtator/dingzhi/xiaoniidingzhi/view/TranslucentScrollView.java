package com.evtator.dingzhi.xiaoniidingzhi.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView of the "我的" page. Pulled down while at the top, it stretches the pull-zoom header
 * and lets it spring back on release; while scrolling it reports how far the header has been
 * scrolled away as an alpha from 0 (at the top) to 255 (header height or more scrolled).
 */
public class TranslucentScrollView extends ScrollView {

    public interface TranslucentChangedListener {
        /**
         * @param transAlpha 0..255
         */
        void onTranslucentChanged(int transAlpha);
    }

    /**
     * Share of the finger movement that is added to the header height.
     */
    private static final float ZOOM_RATIO = 0.4f;
    private static final long RESTORE_DURATION = 200;

    private TranslucentChangedListener translucentChangedListener;
    private View zoomView;
    private int zoomViewInitHeight;
    private int zoomViewLayoutHeight;
    private float startY;
    private boolean zooming;
    private int lastAlpha = -1;
    private ValueAnimator restoreAnimator;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPullZoomView(View zoomView) {
        this.zoomView = zoomView;
        zoomViewInitHeight = 0;
    }

    public void setTranslucentChangedListener(TranslucentChangedListener translucentChangedListener) {
        this.translucentChangedListener = translucentChangedListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (zoomView == null || (restoreAnimator != null && restoreAnimator.isRunning())) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!zooming) {
                    if (getScrollY() > 0) {
                        // The stretch starts from where the content reaches the top.
                        startY = ev.getY();
                        break;
                    }
                    if (ev.getY() - startY <= 0) {
                        break;
                    }
                    zooming = true;
                    if (zoomViewInitHeight == 0) {
                        zoomViewInitHeight = zoomView.getHeight();
                        zoomViewLayoutHeight = zoomView.getLayoutParams().height;
                    }
                    // The children lose this gesture while the header stretches.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                setZoomHeight(zoomViewInitHeight + (int) (Math.max(0, ev.getY() - startY) * ZOOM_RATIO));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    restoreZoomView();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setZoomHeight(int height) {
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        lp.height = height;
        zoomView.setLayoutParams(lp);
    }

    private void restoreZoomView() {
        restoreAnimator = ValueAnimator.ofInt(zoomView.getHeight(), zoomViewInitHeight);
        restoreAnimator.setDuration(RESTORE_DURATION);
        restoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoomHeight((Integer) animation.getAnimatedValue());
            }
        });
        restoreAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Back to the height the layout asked for (e.g. wrap_content).
                setZoomHeight(zoomViewLayoutHeight);
            }
        });
        restoreAnimator.start();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (translucentChangedListener == null) {
            return;
        }
        int range = zoomView != null && zoomView.getHeight() > 0 ? zoomView.getHeight() : getHeight() / 3;
        int alpha = range <= 0 ? 255 : Math.min(255, Math.max(0, t * 255 / range));
        if (alpha != lastAlpha) {
            lastAlpha = alpha;
            translucentChangedListener.onTranslucentChanged(alpha);
        }
    }
}
