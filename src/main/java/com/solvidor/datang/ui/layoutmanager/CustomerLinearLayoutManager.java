package com.solvidor.datang.ui.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据变化与刷新不同步时RecyclerView会抛出IndexOutOfBoundsException（Inconsistency detected），
 * 这里在布局时捕获该异常，避免列表刷新导致崩溃
 */
public class CustomerLinearLayoutManager extends LinearLayoutManager {

    public CustomerLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
