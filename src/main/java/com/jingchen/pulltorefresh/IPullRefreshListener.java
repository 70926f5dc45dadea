/*
 * Declares refresh and load-more callbacks, each given a PostData map of extra values.
 */
package com.jingchen.pulltorefresh;

public interface IPullRefreshListener {
	void refresh(PostData extraPost);
	
	void loadMoreData(PostData extraPost);
}
