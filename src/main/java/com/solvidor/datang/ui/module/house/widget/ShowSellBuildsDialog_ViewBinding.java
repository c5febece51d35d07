/*
 * Looks up the sell-builds dialog's RecyclerView and empty-state FrameLayout by id and assigns
 * them to the dialog's fields. There are no click handlers to wire here. unbind nulls both fields
 * and refuses a second call.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ShowSellBuildsDialog_ViewBinding implements Unbinder {
  private ShowSellBuildsDialog target;

  @UiThread
  public ShowSellBuildsDialog_ViewBinding(ShowSellBuildsDialog target) {
    // With no explicit view, the search starts at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowSellBuildsDialog_ViewBinding(ShowSellBuildsDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field.
    target.mRecycleShowSellBuilds = Utils.findRequiredViewAsType(source, R.id.recycle_show_sell_builds, "field 'mRecycleShowSellBuilds'", RecyclerView.class);
    target.mDefaultLayout = Utils.findRequiredViewAsType(source, R.id.layout_status_no_content, "field 'mDefaultLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSellBuildsDialog target = this.target;
    // Clearing target makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleShowSellBuilds = null;
    target.mDefaultLayout = null;
  }
}
