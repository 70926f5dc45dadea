/*
 * Stand-in for the pull-to-refresh classes this package lacks (not in the first commit): a
 * content view that tells PullToRefreshLayout when a pull may start.
 */
package com.jingchen.pulltorefresh;

import android.view.View;
import android.widget.AbsListView;

public interface Pullable {

    /** True when the content is scrolled to its top, so pulling down starts a refresh. */
    boolean canPullDown();

    /** True when the content is scrolled to its end, so pulling up starts loading more. */
    boolean canPullUp();

    /** canPullDown of a list or grid: it has no rows, or shows its first row in full. */
    static boolean atTop(AbsListView v) {
        if (v.getCount() == 0) {
            return true;
        }
        View first = v.getChildAt(0);
        return v.getFirstVisiblePosition() == 0 && first != null && first.getTop() >= v.getPaddingTop();
    }

    /** canPullUp of a list or grid: it has no rows, or shows its last row in full. */
    static boolean atEnd(AbsListView v) {
        if (v.getCount() == 0) {
            return true;
        }
        View last = v.getChildAt(v.getChildCount() - 1);
        return v.getLastVisiblePosition() == v.getCount() - 1 && last != null
                && last.getBottom() <= v.getHeight() - v.getPaddingBottom();
    }
}
