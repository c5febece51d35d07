/*
 * Connects HouseTrackFilterDialog's list field to its view when binding and sets it back to null
 * on unbind.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseTrackFilterDialog_ViewBinding implements Unbinder {
  private HouseTrackFilterDialog target;

  @UiThread
  public HouseTrackFilterDialog_ViewBinding(HouseTrackFilterDialog target) {
    // The one-argument form searches the dialog's window decor view, so the content view must
    // already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseTrackFilterDialog_ViewBinding(HouseTrackFilterDialog target, View source) {
    this.target = target;

    target.mRecyclerTrackFilter = Utils.findRequiredViewAsType(source, R.id.recycler_house_track_filter, "field 'mRecyclerTrackFilter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTrackFilterDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTrackFilter = null;
  }
}
