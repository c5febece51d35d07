/*
 * Uses Butter Knife to connect BuildSellingPointListActivity's status layout and list fields to
 * their views. A click on the status layout is routed to the activity's refreshData. unbind clears
 * both fields, removes the click listener and drops the stored view, so it can run only once per
 * binding.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class BuildSellingPointListActivity_ViewBinding implements Unbinder {
  private BuildSellingPointListActivity target;

  private View layoutStatusView;

  @UiThread
  public BuildSellingPointListActivity_ViewBinding(BuildSellingPointListActivity target) {
    // Searches the window's decor view for the bound ids, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildSellingPointListActivity_ViewBinding(BuildSellingPointListActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler. The view is required, so a
    // layout without layout_status fails here, naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus' and method 'refreshData'");
    target.mLayoutStatus = Utils.castView(view, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // The view is kept so that unbind can still remove the listener after the target field has
    // been cleared.
    layoutStatusView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while another is still
    // pending, so rapid double taps call refreshData only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshData();
      }
    });
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildSellingPointListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutStatus = null;
    target.mRecycle = null;

    // Removing the listener stops the view from holding the anonymous class, which in turn refers
    // to the activity.
    layoutStatusView.setOnClickListener(null);
    layoutStatusView = null;
  }
}
