/*
 * Declares a refresh callback taking a refresh listener, plus a boolean top check.
 */
package com.jingchen.pulltorefresh;

public interface IPullListener {
	void onRefresh(IPullRefreshListener listener);
	boolean reachTop();
}
