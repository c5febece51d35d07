/*
 * Connects a TaskRemindListFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners that call
 * the fragment's changeStatus, gotoSearch and gotoScreen. The three clickable views are also kept
 * here so unbind can detach their listeners. unbind must run once, after the constructor, and
 * clears both the fragment's fields and these references.
 */
package com.solvidor.datang.ui.module.taskreview.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskRemindListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TaskRemindListFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same view also fills the fragment's
   * mIbtnStatus field.
   */
  private View ibtnStatusView;

  private View linearSearchView;

  private View linearFiltrateView;

  @UiThread
  public TaskRemindListFragment_ViewBinding(final TaskRemindListFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source, naming the field in its
    // message, so a layout missing any of these views fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
    target.mLayoutNetWorkAnomaly = Utils.findRequiredView(source, R.id.layout_network_anomaly, "field 'mLayoutNetWorkAnomaly'");
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    // The status button is looked up as a plain View for its listener, then cast to ImageButton
    // for the field; a view of another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.ibtn_status, "field 'mIbtnStatus' and method 'changeStatus'");
    target.mIbtnStatus = Utils.castView(view, R.id.ibtn_status, "field 'mIbtnStatus'", ImageButton.class);
    ibtnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search, "method 'gotoSearch'");
    linearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_filtrate, "method 'gotoScreen'");
    linearFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRemindListFragment target = this.target;
    // A second call throws here instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mLayoutRefresh = null;
    target.mLayoutEmpty = null;
    target.mLayoutNetWorkAnomaly = null;
    target.mTvError = null;
    target.mIbtnStatus = null;

    ibtnStatusView.setOnClickListener(null);
    ibtnStatusView = null;
    linearSearchView.setOnClickListener(null);
    linearSearchView = null;
    linearFiltrateView.setOnClickListener(null);
    linearFiltrateView = null;
  }
}
