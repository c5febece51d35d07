/*
 * Callbacks for showing load-more states: loading, waiting, finished with empty and more-data
 * flags, or failed with a code and message.
 */
package com.solvidor.datang.ui.widget.loadmore;

public interface LoadMoreUIHandler {

	void onLoading(LoadMoreContainer loadMoreContainer);
	void onLoadFinish(LoadMoreContainer loadMoreContainer, boolean empty, boolean hasMore, boolean showEmptyView);
	void onWaitToLoadMore(LoadMoreContainer loadMoreContainer);
	void onLoadError(LoadMoreContainer loadMoreContainer, int errorCode, String errorMessage);
}
