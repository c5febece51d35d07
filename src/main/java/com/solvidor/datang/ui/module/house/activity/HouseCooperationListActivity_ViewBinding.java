/*
 * Links views in a HouseCooperationListActivity's window to its fields and wires its click
 * handlers, then undoes both in unbind. The constructor looks up each id under a root view, checks
 * its type and stores it in the activity. The four filter rows all route taps to target.onClick
 * with the tapped view. The close row calls onCloseViewClicked and the notification row calls
 * onViewClicked. Each clicked view is also kept in a field of this binding, so unbind can remove
 * its listener; unbind works once and throws on a second call.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves exactly one target; after unbind it cannot be reused.
 */
public class HouseCooperationListActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind and checked there to detect a repeat call.
     */
    private HouseCooperationListActivity target;
    /**
     * Each of these six fields keeps one clickable view so unbind can detach its listener after
     * the target's fields are cleared.
     */
    private View view2131299109;
    private View view2131299106;
    private View view2131299105;
    private View view2131299102;
    private View view2131298738;
    private View view2131298733;

    /**
     * Searches the whole window through the decor view, so the activity's content must already be
     * set; a required id that is missing makes the lookup throw instead of leaving a null field.
     */
    @UiThread
    public HouseCooperationListActivity_ViewBinding(HouseCooperationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseCooperationListActivity_ViewBinding(final HouseCooperationListActivity target, View source) {
        this.target = target;
        // Finds and casts in one step; a view of another type under this id fails here with the
        // field name in the message.
        target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.rb_select_time_sort, "field 'mTvSelectTimeSort'", CheckedTextView.class);
        // The description names both the field and the handler, so a lookup failure reports
        // everything this id is needed for.
        View view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onClick'");
        target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
        view2131299109 = view;
        // The debouncing listener ignores a repeat tap that arrives before it re-enables itself on
        // the main thread, which stops quick double taps from firing the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, because the one onClick handles all four filter
                // rows.
                target.onClick(p0);
            }
        });
        target.mTvSelectStatusSort = Utils.findRequiredViewAsType(source, R.id.rb_select_status_sort, "field 'mTvSelectStatusSort'", CheckedTextView.class);
        view = Utils.findRequiredView(source, R.id.linear_select_status_sort, "field 'mLinearSelectStatusSort' and method 'onClick'");
        target.mLinearSelectStatusSort = Utils.castView(view, R.id.linear_select_status_sort, "field 'mLinearSelectStatusSort'", LinearLayout.class);
        view2131299106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSelectSourceSort = Utils.findRequiredViewAsType(source, R.id.rb_select_source_sort, "field 'mTvSelectSourceSort'", CheckedTextView.class);
        view = Utils.findRequiredView(source, R.id.linear_select_source_sort, "field 'mLinearSelectSourceSort' and method 'onClick'");
        target.mLinearSelectSourceSort = Utils.castView(view, R.id.linear_select_source_sort, "field 'mLinearSelectSourceSort'", LinearLayout.class);
        view2131299105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The row is bound before its text view here, unlike the other three filters; each lookup
        // is separate, so this order has no effect.
        view = Utils.findRequiredView(source, R.id.linear_select_scope_sort, "field 'mLinearSelectScopeSort' and method 'onClick'");
        target.mLinearSelectScopeSort = Utils.castView(view, R.id.linear_select_scope_sort, "field 'mLinearSelectScopeSort'", LinearLayout.class);
        view2131299102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSelectScopeSort = Utils.findRequiredViewAsType(source, R.id.rb_select_scope_sort, "field 'mTvSelectScopeSort'", CheckedTextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mSlList = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'mSlList'", SmartRefreshLayout.class);
        target.mTvCheckNotification = Utils.findRequiredViewAsType(source, R.id.tv_check_notification, "field 'mTvCheckNotification'", TextView.class);
        // The close and notification handlers take no view argument, since each has its own
        // method.
        view = Utils.findRequiredView(source, R.id.lin_close, "field 'mLinClose' and method 'onCloseViewClicked'");
        target.mLinClose = Utils.castView(view, R.id.lin_close, "field 'mLinClose'", LinearLayout.class);
        view2131298738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_check_notification, "field 'mLinCheckNotification' and method 'onViewClicked'");
        target.mLinCheckNotification = Utils.castView(view, R.id.lin_check_notification, "field 'mLinCheckNotification'", LinearLayout.class);
        view2131298733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Kept as a plain View with no cast, so any view type under this id is accepted.
        target.mLlFilter = Utils.findRequiredView(source, R.id.ll_filter, "field 'mLlFilter'");
    }

    /**
     * Subclasses that override must call this so the fields and listeners here are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        HouseCooperationListActivity target = this.target;
        // A second unbind fails rather than calling setOnClickListener on view fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a later call is caught by the check above.
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views of a layout it
        // has released.
        target.mTvSelectTimeSort = null;
        target.mLinearSelectTimeSort = null;
        target.mTvSelectStatusSort = null;
        target.mLinearSelectStatusSort = null;
        target.mTvSelectSourceSort = null;
        target.mLinearSelectSourceSort = null;
        target.mLinearSelectScopeSort = null;
        target.mTvSelectScopeSort = null;
        target.mRvList = null;
        target.mLayoutStatus = null;
        target.mSlList = null;
        target.mTvCheckNotification = null;
        target.mLinClose = null;
        target.mLinCheckNotification = null;
        target.mLlFilter = null;

        // Listeners are removed because each one captures target; left in place, the views would
        // keep the activity reachable.
        view2131299109.setOnClickListener(null);
        view2131299109 = null;
        view2131299106.setOnClickListener(null);
        view2131299106 = null;
        view2131299105.setOnClickListener(null);
        view2131299105 = null;
        view2131299102.setOnClickListener(null);
        view2131299102 = null;
        view2131298738.setOnClickListener(null);
        view2131298738 = null;
        view2131298733.setOnClickListener(null);
        view2131298733 = null;
    }
}
