/*
 * Turns a vertical drag into pull-to-refresh for the content child, with an animated header drawn
 * behind it. Touches from dispatchTouchEvent and onTouch both go through handleTouchEvent. A
 * downward drag, allowed only while pullListener reports reachTop, moves the content by a third of
 * the finger travel and drives the header through pullTo. On release, handleMoveUp either settles
 * the content at the header limit and starts a refresh, or animates it back to zero. success() or
 * fail(), or a ten-second timeout, then shows a result icon before the content slides back and the
 * per-pull flags reset.
 */
package com.jingchen.pulltorefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Pull fresh layout for activity.
 */
public class PullLayout extends FrameLayout implements View.OnTouchListener {
    private PullFreshCubicView freshCubicView;
    private View progrssView, okView;
    private int offset_y;
    private float mLastMotionY;
    /**
     * Accumulated damped scroll, kept at or below zero and equal to minus the content's Y; content
     * at Y=120 means -120.
     */
    private float mTotalScrollY;
    private float downY;
    private IPullListener pullListener;
    private IPullRefreshListener refreshListener;
    private View contentView,cubicView;
    private Handler mHandler = new Handler();
    /**
     * Stays true until onRefresh fires, so the listener is called once per pull; set back to true
     * whenever the content settles at the top.
     */
    private boolean needRefresh = true;
    /**
     * Set by the first downward damped move; gates upward moves and lets success() and fail() act.
     */
    private boolean cubicOccured;
    private boolean uploaded;
    /**
     * transY is the content's Y when an animation starts; transY1 is how far that lies beyond the
     * cubic limit.
     */
    private float transY, transY1;
    private boolean needAnimateDown;

    private int mTouchSlop;
    protected float mOverScrollY;

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The header is inflated without a parent and inserted at index 0, so it draws under the
     * content and the children declared in XML follow it.
     */
    protected void init() {
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();

        cubicView = LayoutInflater.from(getContext()).inflate(R.layout.pull_cubi, null);
        addView(cubicView, 0);
        setCubicContainer(cubicView);
    }

    /**
     * Non-ViewGroup containers are ignored. The progress view is centred in the header circle:
     * with a 30px radius and a 24px progress view, its top margin is (60-24)/2 = 18px.
     */
    public void setCubicContainer(View v) {
        if (v instanceof ViewGroup) {
            freshCubicView = (PullFreshCubicView) v.findViewById(R.id.beiser_view);
            progrssView = v.findViewById(R.id.pull_progress);
            okView = v.findViewById(R.id.pull_ok);
            FrameLayout.LayoutParams lp = (LayoutParams) progrssView.getLayoutParams();
            lp.topMargin = (2 * getResources().getDimensionPixelSize(R.dimen.pull_cubic_radis) - getResources().getDimensionPixelSize(R.dimen.pull_progress_size)) / 2;
            freshCubicView.setProgressView(progrssView);
            freshCubicView.setDoneIcon(okView);
        }
    }

    /**
     * Until the content view exists, touches dispatch normally; otherwise a false result from
     * handleTouchEvent ends the dispatch before the children see the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (!handleTouchEvent(ev)) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (contentView == null) {
            return false;
        }
        return handleTouchEvent(ev);
    }

    /**
     * True while a finger is moving; it stops the delayed slide-back after success or fail from
     * pulling content out from under the finger.
     */
    private boolean isTouch = false;
    private boolean handleTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch drops the pending refresh timeout.
                mHandler.removeCallbacks(freshRunnable);
                downY = ev.getY(0);
                mLastMotionY = downY;

                // Cancel runs first because the cancel listener repositions the content, and the
                // next line must read that final Y to resume the drag from it.
                valueAnimator.cancel();
                mTotalScrollY = -contentView.getY();

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isTouch = false;
                // Release only acts when this layout is unscrolled; if the content is at or above
                // the top, the header and per-pull flags are reset before handleMoveUp chooses
                // refresh or settle.
                if (noOverScroll()) {
                    if(contentView.getY() <= 0) {
                        resetCubicView();
                        needRefresh = true;
                        cubicOccured = false;
                        uploaded = false;
                    }
                    handleMoveUp();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isTouch = true;
                // Uses the pointer with id 0, falling back to index 0 if that pointer is gone.
                final int pointerIndex = ev.findPointerIndex(0);
                int index = pointerIndex == -1 ? 0 : pointerIndex;
                final float y = ev.getY(index);
                final float deltaY = mLastMotionY - y;
                if (noOverScroll()) {
                    handleMovement(ev);
                } else if (cubicOccured && deltaY > 0 && getScrollY() == 0
                        && contentView.getY() <= 0) {
                    return false;
                }
                break;
            // A second finger resets the reference Y, so the next delta does not jump.
            case MotionEvent.ACTION_POINTER_DOWN: {
                mLastMotionY = ev.getY(0);
                break;
            }
        }
        return true;
    }

    /**
     * The content is child 1 because init already placed the header at index 0; this view listens
     * to its own touches only when that content is a ViewGroup.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int count = getChildCount();
        if (count > 1) {
            contentView = getChildAt(1);
            if(contentView != null) {
                if (contentView instanceof ViewGroup) {
                    setOnTouchListener(this);
                }
            }
        }
    }

    /**
     * A positive deltaY means the finger moved up. The last Y is stored before any early return so
     * that a later pull measures from the current position. Upward moves are ignored until a pull
     * has begun, and without a pullListener nothing moves.
     */
    private boolean handleMovement(MotionEvent ev) {
        final int pointerIndex = ev.findPointerIndex(0);
        int index = pointerIndex == -1 ? 0 : pointerIndex;
        final float y = ev.getY(index);
        final float deltaY = mLastMotionY - y;
        mLastMotionY = y;
        if (!cubicOccured && deltaY > 0) {
            return false;
        }
        if (pullListener != null && pullListener.reachTop()) {
            overScroll(deltaY);
            return true;
        } else {
            return false;
        }
    }

    private float value;
    /**
     * Past the cubic limit, a 10 s timeout is armed, the progress bar is shown and content
     * animates back to the limit; e.g. Y=250 with limit 150 gives transY1=100, so Y goes 250 to
     * 150. Otherwise it slides back to zero. Either way the scroll total is cleared.
     */
    private void handleMoveUp() {
        mHandler.removeCallbacks(freshRunnable);
        if (freshCubicView != null && (noOverScroll() || !reachBottom())) {
            if(contentView.getY() > freshCubicView.getCubicLimit()) {
                mHandler.postDelayed(freshRunnable, 10000);
                // show the refresh view if first pull distance exceed the refresh threshold
                if (freshCubicView.getProgressbar() != null) {
                    freshCubicView.getProgressbar().setAlpha(1);
                }
                transY = contentView.getY();
                transY1 = contentView.getY() - freshCubicView.getCubicLimit();
                if(transY != 0) {
                    // A new local animator rather than the shared field, so the cancel on
                    // ACTION_DOWN does not reach it.
                    ValueAnimator valueAnimator = new ValueAnimator();
                    valueAnimator.setFloatValues(0, 1f);
                    valueAnimator.setDuration(400);
                    valueAnimator.addUpdateListener(updateListener1);
                    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    valueAnimator.addListener(listener1);
                    valueAnimator.start();
                }
            }else{
                backOver();
            }
        } else {
            backOver();
        }
        mTotalScrollY = 0;
    }

    /**
     * Moves the content linearly from transY toward the cubic limit and passes false to the header
     * while the content is below the top.
     */
    ValueAnimator.AnimatorUpdateListener updateListener1 = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            value = (Float) animation.getAnimatedValue();
            contentView.setY(transY - value * transY1);
            if(contentView.getY() > 0 ){
                pullTo(contentView.getY(),false);
            }
        }
    };

    Animator.AnimatorListener listener1 = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {

            freshCubicView.getOkImageView().setAlpha(0);
            if(!NetworkStatusUtil.isAvailable(getContext())) {
                fail();
            } else {

                freshCubicView.startRefresh();
                if (needRefresh) {
                    if (pullListener != null) {
                        pullListener.onRefresh(refreshListener);
                    }
                    needRefresh = false;
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            contentView.setY(transY * (1- value));
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Shared animator for backOver, the one that ACTION_DOWN cancels.
     */
    ValueAnimator valueAnimator = new ValueAnimator();

    /**
     * Moves the content from transY to zero as the value goes from 0 to 1.
     */
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            value = (Float) animation.getAnimatedValue();
            contentView.setY((1 - value) * transY);
            if(contentView.getY() > 0 ) {
                pullTo(contentView.getY());
            }

        }
    };

    Animator.AnimatorListener listener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            resetCubicView();
            needRefresh = true;
            cubicOccured = false;
            uploaded = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            contentView.setY(transY * (1- value));
            cubicOccured = false;
            uploaded = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Pull a move target if over scroll happens
     */
    private void overScroll(float deltaY) {
        dampedOverScroll(deltaY);
    }


    /**
     * Finger travel is divided by 3: a 90px downward move gives deltaY -90, then -30, and the
     * content drops 30px. The total is clamped at zero so the content never rises above rest, and
     * the first negative total marks the pull as begun.
     */
    protected void dampedOverScroll(float deltaY) {
        deltaY = deltaY / 3;
        mOverScrollY = deltaY;

        mTotalScrollY += mOverScrollY;

        if (mTotalScrollY != 0) {
            if(!cubicOccured && mTotalScrollY < 0) cubicOccured = true;
            if (mTotalScrollY > 0) mTotalScrollY = 0;
            contentView.setY(-mTotalScrollY);
            pullTo(-mTotalScrollY);
        }
    }

    public void setNeedAnimateDown(boolean isNeedAnimateDown) {
        this.needAnimateDown = isNeedAnimateDown;
    }

    public boolean isNeedAnimateDown() {
        return this.needAnimateDown;
    }

    /**
     * When enabled, the header parts also slide down by a sixth of the offset, e.g. 120px moves
     * them 20px.
     */
    private void pullTo(float offset){
        if(isNeedAnimateDown()) {
            float animateDown = offset / 6f;
            freshCubicView.setTranslationY(animateDown);
            progrssView.setTranslationY(animateDown);
            okView.setTranslationY(animateDown);
        }
        if((noOverScroll() || !uploaded) && freshCubicView != null) {
            freshCubicView.applyAnimation(offset);
        }

    }

    /**
     * Same as pullTo(float), but forwards the flag to the header; the settle-to-limit animation
     * passes false.
     */
    private void pullTo(float offset,boolean flag){
        if(isNeedAnimateDown()) {
            float animateDown = offset / 6f;
            freshCubicView.setTranslationY(animateDown);
            progrssView.setTranslationY(animateDown);
            okView.setTranslationY(animateDown);
        }
        if((noOverScroll() || !uploaded) && freshCubicView != null) {
            freshCubicView.applyAnimation(offset,flag);
        }

    }

    public void resetCubicView() {
        if (freshCubicView != null) {
            freshCubicView.reset();
        }
    }

    /**
     * The duration scales with distance relative to width: Y=270 on a 1080px-wide layout gives
     * 270/1080*2000 = 500 ms. Nothing animates when Y is at or below zero.
     */
    private void backOver(){
        transY = contentView.getY();
        if(transY > 0){
            valueAnimator.setFloatValues(0,1);
            valueAnimator.setDuration(Math.abs((int)(transY / getWidth() * 2000)));
            valueAnimator.addUpdateListener(updateListener);
            valueAnimator.addListener(listener);
            valueAnimator.start();
        }
    }

    /**
     * Posted 10 s after a refresh starts; a missing result is treated as a failure.
     */
    Runnable freshRunnable = new Runnable() {
        @Override
        public void run() {
            if (freshCubicView != null) {
                fail();
            }
        }
    };

    /**
     * Hides the result icon and slides the content back, unless a finger is moving.
     */
    Runnable resultRunnable = new Runnable() {
        @Override
        public void run() {
            if(!isTouch) {
                freshCubicView.getOkImageView().setAlpha(0);
                backOver();
            }
        }
    };

    /**
     * Only acts during a pull. It cancels the timeout and swaps the progress bar for the OK icon,
     * revealed by clip. After the 400 ms timer, resultRunnable is posted 500 ms later, so the
     * content returns about 900 ms after the call.
     */
    public void success() {
        if(freshCubicView != null && cubicOccured) {
            freshCubicView.checkView();
            mHandler.removeCallbacks(freshRunnable);
            freshCubicView.setDescText("加载成功");
            PullOkImageView okImageView = freshCubicView.getOkImageView();
            freshCubicView.getProgressbar().setAlpha(0);
            okImageView.setAlpha(1f);
            okImageView.setImageResource(R.mipmap.ok);
            okImageView.clip(true);

            CountDownTimer countDownTimer = new CountDownTimer(400,200) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if(!isTouch) {
                        mHandler.postDelayed(resultRunnable, 500);
                    }
                }
            };
            countDownTimer.start();

        }
    }

    /**
     * Like success(), but the text depends on network availability and the slide-back is posted
     * directly after 600 ms.
     */
    public void fail() {
        if(freshCubicView != null && cubicOccured) {
            freshCubicView.checkView();
            mHandler.removeCallbacks(freshRunnable);
            if(NetworkStatusUtil.isAvailable(getContext())) {
                freshCubicView.setDescText("加载失败");
            } else {
                freshCubicView.setDescText("网络异常，请检查网络");
            }
            PullOkImageView okImageView = freshCubicView.getOkImageView();
            freshCubicView.getProgressbar().setAlpha(0);
            okImageView.setAlpha(1f);
            okImageView.setImageResource(R.mipmap.fail);
            okImageView.clip(true);
            if(!isTouch) {
                mHandler.postDelayed(resultRunnable, 600);
            }
        }
    }

    public void setPullTarget(IPullListener listener) {
        this.pullListener = listener;
    }

    public void setRefreshListener(IPullRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Check if transition on y-axis did not happen
     */
    private boolean noOverScroll() {
        return getScrollY() == 0 && reachBottom();
    }

    private boolean reachBottom(){
        return  getScrollY() >= contentView.getHeight() - getHeight();
    }
}
