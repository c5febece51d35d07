/*
 * Contract for a container that pages in more items. Its LoadMoreHandler is handed the container
 * to load for, and the outcome is reported back through loadMoreFinish or loadMoreError.
 */
package com.solvidor.datang.ui.widget.loadmore;

import android.view.View;
import android.widget.AbsListView;

public interface LoadMoreContainer {

	public void loadMoreFinish(boolean isEmpty, boolean hasMore);
	public void loadMoreError(int errorCode, String errorMessage);
	public void setShowLoadingForFirstPage(boolean showLoading);
	public void setAutoLoadMore(boolean autoLoadMore);
	public void setLoadMoreView(View loadMoreView);
	public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler);
	public void setLoadMoreHandler(LoadMoreHandler handler);
	public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener);
}
