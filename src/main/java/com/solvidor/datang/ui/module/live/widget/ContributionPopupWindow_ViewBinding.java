/*
 * Sets ContributionPopupWindow's list-view field when ButterKnife.bind(this, contentView) builds
 * this object, and clears that field again on unbind.
 */
package com.solvidor.datang.ui.module.live.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ContributionPopupWindow_ViewBinding implements Unbinder {
  private ContributionPopupWindow target;

  @UiThread
  public ContributionPopupWindow_ViewBinding(ContributionPopupWindow target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionPopupWindow target = this.target;
    // A second unbind throws here instead of passing silently, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
