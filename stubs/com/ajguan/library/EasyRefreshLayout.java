/*
 * Stand-in for the EasyRefreshLayout library, which is not served: a layout around one
 * scrolling view (a RecyclerView in the app). Pulling down while the content is at its top shows
 * a header; released past the header's height it stays open and calls EasyEvent.onRefreshing
 * until refreshComplete. Pulling up while the content is at its end does the same with a footer,
 * onLoadMore and loadMoreComplete. The header and footer are built in code.
 */
package com.ajguan.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

public class EasyRefreshLayout extends ViewGroup {

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private int state = IDLE;
    /** Distance the content is moved: above 0 shows the header, below 0 the footer. */
    private float offset;
    private View contentView;
    private final TextView headView;
    private final TextView footView;
    private EasyEvent easyEvent;
    private final int barHeight;
    private final int touchSlop;
    private float downY;
    private float lastY;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headView = makeBar("下拉刷新");
        footView = makeBar("上拉加载更多");
    }

    private TextView makeBar(String text) {
        TextView bar = new TextView(getContext());
        bar.setText(text);
        bar.setTextColor(Color.GRAY);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setGravity(Gravity.CENTER);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        addView(headView);
        addView(footView);
    }

    public void addEasyEvent(EasyEvent event) {
        easyEvent = event;
    }

    /** Ends a refresh and closes the header. */
    public void refreshComplete() {
        if (state == REFRESHING) {
            close();
        }
    }

    /** Ends a load-more and closes the footer. */
    public void loadMoreComplete() {
        if (state == LOADING) {
            close();
        }
    }

    private void close() {
        state = IDLE;
        offset = 0;
        headView.setText("下拉刷新");
        footView.setText("上拉加载更多");
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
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
                if (state == IDLE && Math.abs(y - downY) > touchSlop) {
                    if (y > downY && !contentView.canScrollVertically(-1)) {
                        state = PULLING_DOWN;
                    } else if (y < downY && !contentView.canScrollVertically(1)) {
                        state = PULLING_UP;
                    }
                    if (state != IDLE) {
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
                        headView.setText(offset >= barHeight ? "释放刷新" : "下拉刷新");
                    } else {
                        offset = Math.min(offset, 0);
                        footView.setText(-offset >= barHeight ? "释放加载" : "上拉加载更多");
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
                        state = REFRESHING;
                        offset = barHeight;
                        headView.setText("正在刷新...");
                        requestLayout();
                        if (easyEvent != null) {
                            easyEvent.onRefreshing();
                        }
                    } else {
                        close();
                    }
                    return true;
                }
                if (state == PULLING_UP) {
                    if (-offset >= barHeight) {
                        state = LOADING;
                        offset = -barHeight;
                        footView.setText("正在加载...");
                        requestLayout();
                        if (easyEvent != null) {
                            easyEvent.onLoadMore();
                        }
                    } else {
                        close();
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
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(
                Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        if (contentView != null) {
            contentView.measure(innerWidth, MeasureSpec.makeMeasureSpec(
                    Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        int barWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int barSpec = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        headView.measure(barWidth, barSpec);
        footView.measure(barWidth, barSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getPaddingTop() + (int) offset;
        int contentBottom = top + (contentView == null ? 0 : contentView.getMeasuredHeight());
        if (contentView != null) {
            contentView.layout(getPaddingLeft(), top,
                    getPaddingLeft() + contentView.getMeasuredWidth(), contentBottom);
        }
        headView.layout(0, top - barHeight, width, top);
        footView.layout(0, contentBottom, width, contentBottom + barHeight);
    }
}
