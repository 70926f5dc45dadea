/*
 * Stand-in for the pull-to-refresh classes this package lacks (not in the first commit): a
 * layout around ONE content view (a Pullable such as PullableListView). Pulling down while the
 * content is at its top shows a header; released past the header's height it stays open and
 * calls OnPullListener.onRefresh until refreshFinish. Pulling up while the content is at its end
 * does the same with a footer, onLoadMore and loadmoreFinish. The header and footer are built in
 * code.
 */
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PullToRefreshLayout extends RelativeLayout {

    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    public interface OnPullListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private static final int INIT = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    /** How long the result text stays before the header or footer closes. */
    private static final int RESULT_SHOW_TIME = 500;

    private int state = INIT;
    /** Distance the content is moved: above 0 shows the header, below 0 the footer. */
    private float offset;
    private View pullableView;
    private TextView headView;
    private TextView footView;
    private OnPullListener onPullListener;
    private final int barHeight;
    private final int touchSlop;
    private float downY;
    private float lastY;

    private final Runnable close = new Runnable() {
        @Override
        public void run() {
            state = INIT;
            offset = 0;
            headView.setText("下拉刷新");
            footView.setText("上拉加载更多");
            requestLayout();
        }
    };

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pullableView = getChildAt(0);
        headView = makeBar("下拉刷新");
        footView = makeBar("上拉加载更多");
        addView(headView, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        addView(footView, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
    }

    private TextView makeBar(String text) {
        TextView bar = new TextView(getContext());
        bar.setText(text);
        bar.setTextColor(Color.GRAY);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setGravity(Gravity.CENTER);
        return bar;
    }

    public void setOnPullListener(OnPullListener listener) {
        onPullListener = listener;
    }

    /** The content view, the one child given in the layout file. */
    public View getPullableView() {
        return pullableView;
    }

    /** Opens the header and calls onRefresh, as a pull released past the header would. */
    public void autoRefresh() {
        if (state == DONE) {
            // A finished refresh or load-more is still showing its result.
            removeCallbacks(close);
            close.run();
        }
        if (state == INIT) {
            startRefresh();
        }
    }

    /** Ends a refresh: shows the result, then closes the header. */
    public void refreshFinish(int refreshResult) {
        if (state != REFRESHING) {
            return;
        }
        state = DONE;
        headView.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
        postDelayed(close, RESULT_SHOW_TIME);
    }

    /** Ends a load-more: shows the result, then closes the footer. */
    public void loadmoreFinish(int refreshResult) {
        if (state != LOADING) {
            return;
        }
        state = DONE;
        footView.setText(refreshResult == SUCCEED ? "加载成功" : "加载失败");
        postDelayed(close, RESULT_SHOW_TIME);
    }

    private void startRefresh() {
        state = REFRESHING;
        offset = barHeight;
        headView.setText("正在刷新...");
        requestLayout();
        if (onPullListener != null) {
            onPullListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        offset = -barHeight;
        footView.setText("正在加载...");
        requestLayout();
        if (onPullListener != null) {
            onPullListener.onLoadMore(this);
        }
    }

    private boolean canPullDown() {
        if (pullableView instanceof Pullable) {
            return ((Pullable) pullableView).canPullDown();
        }
        return !pullableView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        if (pullableView instanceof Pullable) {
            return ((Pullable) pullableView).canPullUp();
        }
        return !pullableView.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (pullableView == null) {
            return super.dispatchTouchEvent(ev);
        }
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                // Keeps the rest of the gesture coming here even if no child takes the touch.
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == INIT && Math.abs(y - downY) > touchSlop) {
                    if (y > downY && canPullDown()) {
                        state = PULLING_DOWN;
                    } else if (y < downY && canPullUp()) {
                        state = PULLING_UP;
                    }
                    if (state != INIT) {
                        // The pull takes over the gesture: the content must not scroll or click.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        lastY = y;
                        return true;
                    }
                }
                if (state == PULLING_DOWN || state == PULLING_UP) {
                    // Half of the finger's movement, so the pull feels resisted.
                    offset += (y - lastY) / 2;
                    lastY = y;
                    if (state == PULLING_DOWN) {
                        offset = Math.max(offset, 0);
                        headView.setText(offset >= barHeight ? "释放立即刷新" : "下拉刷新");
                    } else {
                        offset = Math.min(offset, 0);
                        footView.setText(-offset >= barHeight ? "释放立即加载" : "上拉加载更多");
                    }
                    requestLayout();
                    return true;
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING_DOWN) {
                    if (offset >= barHeight) {
                        startRefresh();
                    } else {
                        close.run();
                    }
                    return true;
                }
                if (state == PULLING_UP) {
                    if (-offset >= barHeight) {
                        startLoadMore();
                    } else {
                        close.run();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (pullableView == null) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        int width = r - l;
        int top = getPaddingTop() + (int) offset;
        int contentBottom = top + pullableView.getMeasuredHeight();
        pullableView.layout(getPaddingLeft(), top,
                getPaddingLeft() + pullableView.getMeasuredWidth(), contentBottom);
        headView.layout(0, top - barHeight, width, top);
        footView.layout(0, contentBottom, width, contentBottom + barHeight);
    }
}
