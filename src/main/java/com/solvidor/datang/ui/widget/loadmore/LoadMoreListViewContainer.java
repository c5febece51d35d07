package com.solvidor.datang.ui.widget.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 包裹一个ListView（或其他AbsListView）的加载更多容器：滚动到最后一项时调用LoadMoreHandler加载下一页，
 * 由loadMoreFinish/loadMoreError报告结果；底部视图显示加载中、点击加载更多、没有更多和错误信息，
 * 出错后点击底部视图重试
 */
public class LoadMoreListViewContainer extends LinearLayout implements LoadMoreContainer {
    private AbsListView mAbsListView;
    private AbsListView.OnScrollListener mOnScrollListener;
    private LoadMoreUIHandler mLoadMoreUIHandler;
    private LoadMoreHandler mLoadMoreHandler;
    private View mFooterView;

    private boolean mIsLoading;
    private boolean mHasMore = true;
    private boolean mAutoLoadMore = true;
    private boolean mLoadError;
    private boolean mListEmpty = true;
    private boolean mShowLoadingForFirstPage = false;

    public LoadMoreListViewContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AbsListView) {
                mAbsListView = (AbsListView) getChildAt(i);
                break;
            }
        }
        if (mAbsListView == null) {
            return;
        }
        mAbsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean mIsEnd = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(view, scrollState);
                }
                if (scrollState == SCROLL_STATE_IDLE && mIsEnd) {
                    onReachBottom();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                mIsEnd = firstVisibleItem + visibleItemCount >= totalItemCount - 1;
            }
        });
    }

    /**
     * 使用默认的底部视图（一行文字）
     */
    public void useDefaultFooter() {
        final TextView footer = new TextView(getContext());
        footer.setGravity(Gravity.CENTER);
        footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        footer.setTextColor(Color.parseColor("#999999"));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        footer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        footer.setVisibility(GONE);
        setLoadMoreView(footer);
        setLoadMoreUIHandler(new LoadMoreUIHandler() {
            @Override
            public void onLoading(LoadMoreContainer loadMoreContainer) {
                footer.setVisibility(VISIBLE);
                footer.setText("加载中...");
            }

            @Override
            public void onLoadFinish(LoadMoreContainer loadMoreContainer, boolean empty, boolean hasMore, boolean showEmptyView) {
                if (!hasMore) {
                    footer.setVisibility(VISIBLE);
                    footer.setText(empty ? "暂无数据" : "没有更多了");
                } else {
                    footer.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onWaitToLoadMore(LoadMoreContainer loadMoreContainer) {
                footer.setVisibility(VISIBLE);
                footer.setText("点击加载更多");
            }

            @Override
            public void onLoadError(LoadMoreContainer loadMoreContainer, int errorCode, String errorMessage) {
                footer.setVisibility(VISIBLE);
                footer.setText(errorMessage);
            }
        });
    }

    private void onReachBottom() {
        if (mLoadError) {
            return;
        }
        if (mAutoLoadMore) {
            tryToPerformLoadMore();
        } else if (mHasMore && mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onWaitToLoadMore(this);
        }
    }

    private void tryToPerformLoadMore() {
        if (mIsLoading || (!mHasMore && !mLoadError) || (mListEmpty && !mShowLoadingForFirstPage && !mLoadError && mAbsListView != null
                && mAbsListView.getCount() == 0)) {
            return;
        }
        mIsLoading = true;
        mLoadError = false;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoading(this);
        }
        if (mLoadMoreHandler != null) {
            mLoadMoreHandler.onLoadMore(this);
        }
    }

    @Override
    public void loadMoreFinish(boolean isEmpty, boolean hasMore) {
        mLoadError = false;
        mListEmpty = isEmpty;
        mIsLoading = false;
        mHasMore = hasMore;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadFinish(this, isEmpty, hasMore, false);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        mIsLoading = false;
        mLoadError = true;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }
    }

    @Override
    public void setShowLoadingForFirstPage(boolean showLoading) {
        mShowLoadingForFirstPage = showLoading;
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    @Override
    public void setLoadMoreView(View loadMoreView) {
        if (mAbsListView instanceof ListView) {
            if (mFooterView != null && mFooterView != loadMoreView) {
                ((ListView) mAbsListView).removeFooterView(mFooterView);
            }
            if (mFooterView != loadMoreView) {
                ((ListView) mAbsListView).addFooterView(loadMoreView);
            }
        }
        mFooterView = loadMoreView;
        mFooterView.setOnClickListener(v -> tryToPerformLoadMore());
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler) {
        mLoadMoreUIHandler = loadMoreUIHandler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }
}
