/*
 * Binds the visitor list activity's recycler, status layout and refresh layout by id, and clears
 * them in unbind. It attaches no listeners, so unbind only has to null the three fields. Each
 * lookup throws if its id is missing or the view has a different type.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallStoreVisitorListActivity_ViewBinding implements Unbinder {
    private SmallStoreVisitorListActivity target;

    @UiThread
    public SmallStoreVisitorListActivity_ViewBinding(SmallStoreVisitorListActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmallStoreVisitorListActivity_ViewBinding(SmallStoreVisitorListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both checks that the view exists and casts it to the given class,
        // failing with the quoted field name if either check fails.
        target.mRecyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'mRecyclerRecord'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallStoreVisitorListActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerRecord = null;
        target.mLayoutStatus = null;
        target.mLayoutRefresh = null;
    }
}
