/*
 * Stand-in for the pull-to-refresh classes this package lacks (not in the first commit): a
 * content view that tells PullToRefreshLayout when a pull may start.
 */
package com.jingchen.pulltorefresh;

public interface Pullable {

    /** True when the content is scrolled to its top, so pulling down starts a refresh. */
    boolean canPullDown();

    /** True when the content is scrolled to its end, so pulling up starts loading more. */
    boolean canPullUp();
}
