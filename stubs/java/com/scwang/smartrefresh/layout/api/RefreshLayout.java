/* Stand-in for the unserved library SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout):
 * only the members this app calls (plus their near kin). The layout handed to the listeners. */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface RefreshLayout {
    ViewGroup getLayout();

    /** Starts a refresh as if the user pulled: the refresh listener is called on the next frame. */
    boolean autoRefresh();

    boolean autoRefresh(int delayed);

    /** Starts a load-more as if the user pulled up at the end: the load-more listener is called on the next frame. */
    boolean autoLoadmore();

    boolean autoLoadmore(int delayed);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(int delayed);

    RefreshLayout finishLoadmore(boolean success);

    RefreshLayout finishLoadmoreWithNoMoreData();

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    /** true: no more data, load-more no longer starts. */
    RefreshLayout setLoadmoreFinished(boolean finished);

    RefreshLayout resetNoMoreData();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);

    boolean isRefreshing();

    boolean isLoading();

    boolean isEnableRefresh();

    boolean isEnableLoadmore();

    boolean isLoadmoreFinished();
}
