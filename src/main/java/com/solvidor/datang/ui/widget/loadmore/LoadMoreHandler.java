/*
 * Single callback that starts a load, receiving the container it loads for.
 */
package com.solvidor.datang.ui.widget.loadmore;

public interface LoadMoreHandler {
	public void onLoadMore(LoadMoreContainer loadMoreContainer);
}
