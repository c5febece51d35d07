/*
 * Connects ReleaseListActivity's view fields to views found under a root view, and sends clicks on
 * the network-anomaly layout to the activity's clickRetry method. The constructor does all lookups
 * and listener wiring at once. unbind undoes this by clearing the fields and detaching the
 * listener, and it may run only once per binding.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ReleaseListActivity_ViewBinding implements Unbinder {
  private ReleaseListActivity target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after the
   * target's references are cleared.
   */
  private View mLayoutNetWorkAnomalyView;

  @UiThread
  public ReleaseListActivity_ViewBinding(ReleaseListActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseListActivity_ViewBinding(final ReleaseListActivity target, View source) {
    this.target = target;

    View view;
    // android.R.id.content is the framework container that holds the activity's own layout.
    target.contentView = Utils.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.mListviewSites = Utils.findRequiredViewAsType(source, R.id.listview_sites, "field 'mListviewSites'", ListView.class);
    target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
    // One lookup serves both the field and the click handler, so the error message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.layout_network_anomaly, "field 'mLayoutNetWorkAnomaly' and method 'clickRetry'");
    target.mLayoutNetWorkAnomaly = view;
    mLayoutNetWorkAnomalyView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start clickRetry
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRetry();
      }
    });
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mLayoutBtns = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'mLayoutBtns'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseListActivity target = this.target;
    // A second unbind call fails here instead of clearing a binding that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.mListviewSites = null;
    target.mLayoutEmpty = null;
    target.mLayoutNetWorkAnomaly = null;
    target.mTvError = null;
    target.mLayoutBtns = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    mLayoutNetWorkAnomalyView.setOnClickListener(null);
    mLayoutNetWorkAnomalyView = null;
  }
}
