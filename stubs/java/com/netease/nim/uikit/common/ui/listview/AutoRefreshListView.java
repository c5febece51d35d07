/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A ListView that asks for more items when scrolled to its start or end (per Mode). */
public class AutoRefreshListView extends ListView {
    public enum Mode {
        START, END, BOTH
    }

    public interface OnRefreshListener {
        void onRefreshFromStart();

        void onRefreshFromEnd();
    }

    private Mode mode = Mode.START;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private final List<OnScrollListener> scrollListeners = new CopyOnWriteArrayList<>();

    public AutoRefreshListView(Context context) {
        super(context);
        init();
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                for (OnScrollListener l : scrollListeners) {
                    l.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                for (OnScrollListener l : scrollListeners) {
                    l.onScroll(view, first, visible, total);
                }
                if (refreshListener == null || refreshing || total == 0) {
                    return;
                }
                if (mode != Mode.START && first + visible >= total) {
                    refreshing = true;
                    refreshListener.onRefreshFromEnd();
                } else if (mode != Mode.END && first == 0) {
                    refreshing = true;
                    refreshListener.onRefreshFromStart();
                }
            }
        });
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** A load finished: count items came of requestCount asked for (fewer = nothing more). */
    public void onRefreshComplete(int count, int requestCount, boolean needSelection) {
        if (count >= requestCount) {
            refreshing = false;
        }
    }
}
