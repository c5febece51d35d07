/*
 * Connects a TrainVoucherListActivity to its layout: the constructor finds a RecyclerView, a
 * SmartRefreshLayout and a MultipleStatusView by resource id and stores them in the activity's
 * fields, and unbind later sets those fields back to null so the activity stops holding the views.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainVoucherListActivity_ViewBinding implements Unbinder {

    private TrainVoucherListActivity target;

    @UiThread
    public TrainVoucherListActivity_ViewBinding(TrainVoucherListActivity target) {
        // With no explicit root, the lookups search the activity window's decor view, so the
        // content view must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainVoucherListActivity_ViewBinding(TrainVoucherListActivity target, View source) {
        this.target = target;
        // Each lookup is required: ButterKnife throws if the id is absent or the view is not of
        // the given class, and the quoted field name goes into that error message.
        target.mRecycleCashSubsidiary = Utils.findRequiredViewAsType(source, R.id.recycle_cash_subsidiary, "field 'mRecycleCashSubsidiary'", RecyclerView.class);
        target.mLayoutCashRefresh = Utils.findRequiredViewAsType(source, R.id.layout_cash_refresh, "field 'mLayoutCashRefresh'", SmartRefreshLayout.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainVoucherListActivity target = this.target;
        // A null target marks bindings as already cleared, so unbind works once and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecycleCashSubsidiary = null;
        target.mLayoutCashRefresh = null;
        target.mLayoutStatus = null;
    }
}
