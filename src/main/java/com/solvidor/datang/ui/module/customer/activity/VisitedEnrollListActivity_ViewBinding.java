/*
 * Binds the views of VisitedEnrollListActivity's layout into the activity's fields, and sends
 * clicks on the scope-sort and time-sort containers to the activity's onClick. The constructor
 * looks up each view by id under a root view and casts it to the field's type. It keeps the two
 * clickable views in fields so that unbind can detach their listeners later. unbind may run once
 * after binding; it nulls the activity's view fields and these stored views, so this object no
 * longer reaches the layout.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitedEnrollListActivity_ViewBinding implements Unbinder {
  private VisitedEnrollListActivity target;

  private View view2131299102;

  private View view2131299109;

  @UiThread
  public VisitedEnrollListActivity_ViewBinding(VisitedEnrollListActivity target) {
    // The one-argument form uses the window's decor view as the lookup root, so the activity's
    // content view must already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitedEnrollListActivity_ViewBinding(VisitedEnrollListActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is absent, and the description names both the field and
    // onClick, so a missing view is reported against both uses.
    View view = Utils.findRequiredView(source, R.id.linear_select_scope_sort, "field 'mLinearSelectScopeSort' and method 'onClick'");
    target.mLinearSelectScopeSort = Utils.castView(view, R.id.linear_select_scope_sort, "field 'mLinearSelectScopeSort'", LinearLayout.class);
    view2131299102 = view;
    // DebouncingOnClickListener passes a click on to doClick only if no other click came just
    // before it, so a quick double tap on the sort container reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectScopeSort = Utils.findRequiredViewAsType(source, R.id.rb_select_scope_sort, "field 'mTvSelectScopeSort'", CheckedTextView.class);
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.rb_select_time_sort, "field 'mTvSelectTimeSort'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onClick'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    view2131299109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitedEnrollListActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLinearSelectScopeSort = null;
    target.mTvSelectScopeSort = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;

    // The listener is removed from the stored view before the view is dropped, because the
    // anonymous listener holds the activity through target.
    view2131299102.setOnClickListener(null);
    view2131299102 = null;
    view2131299109.setOnClickListener(null);
    view2131299109 = null;
  }
}
