/*
 * Binds the views of ListOfWorkConditionActivity's layout to its fields and wires the two filter
 * rows to onViewClicked. The constructor looks up each view by id under the given root and throws
 * if a required one is missing. Calling unbind once reverses this, nulling the fields and
 * detaching the click listeners it attached.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListOfWorkConditionActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null there marks the binding as cleared.
     */
    private ListOfWorkConditionActivity target;

    /**
     * These row views are kept only so unbind can remove the listeners set on them.
     */
    private View linearSelectDeptView;
    private View linearSelectTargetView;

    @UiThread
    public ListOfWorkConditionActivity_ViewBinding(ListOfWorkConditionActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView; otherwise
        // the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListOfWorkConditionActivity_ViewBinding(final ListOfWorkConditionActivity target, View source) {
        this.target = target;

        target.mTvSelectDept = Utils.findRequiredViewAsType(source, 
                R.id.tv_select_dept, "field 'mTvSelectDept'", TextView.class);
        View view;
        // The description names both the field and the method so that the error raised for a
        // missing view says what needed it.
        view = Utils.findRequiredView(source, 
                R.id.linear_select_dept, "field 'mLinearSelectDept' and method 'onViewClicked'");
        target.mLinearSelectDept = Utils.castView(view, 
                R.id.linear_select_dept, "field 'mLinearSelectDept'", LinearLayout.class);
        linearSelectDeptView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSelectTarget = Utils.findRequiredViewAsType(source, 
                R.id.tv_select_target, "field 'mTvSelectTarget'", TextView.class);
        view = Utils.findRequiredView(source, 
                R.id.linear_select_target, "field 'mLinearSelectTarget' and method 'onViewClicked'");
        target.mLinearSelectTarget = Utils.castView(view, 
                R.id.linear_select_target, "field 'mLinearSelectTarget'", LinearLayout.class);
        linearSelectTargetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound even though onCreate hides this row; the lookup still requires it to exist in the
        // layout.
        target.mTvSelectCompelete = Utils.findRequiredViewAsType(source, 
                R.id.tv_select_compelete, "field 'mTvSelectCompelete'", TextView.class);
        target.mLinearSelectCompelete = Utils.findRequiredViewAsType(source, 
                R.id.linear_select_compelete, "field 'mLinearSelectCompelete'", LinearLayout.class);
        target.mRecycleList = Utils.findRequiredViewAsType(source, 
                R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, 
                R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, 
                R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListOfWorkConditionActivity target = this.target;
        // A second unbind fails here instead of nulling fields on an activity that has already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSelectDept = null;
        target.mLinearSelectDept = null;
        target.mTvSelectTarget = null;
        target.mLinearSelectTarget = null;
        target.mTvSelectCompelete = null;
        target.mLinearSelectCompelete = null;
        target.mRecycleList = null;
        target.mLayoutStatus = null;
        target.mLayoutRefresh = null;

        // Detaching the listeners drops the views' references to the activity held by the
        // anonymous listeners.
        linearSelectDeptView.setOnClickListener(null);
        linearSelectDeptView = null;
        linearSelectTargetView.setOnClickListener(null);
        linearSelectTargetView = null;
    }
}
