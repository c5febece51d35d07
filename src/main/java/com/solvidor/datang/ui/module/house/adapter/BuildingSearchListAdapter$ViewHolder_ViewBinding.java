/*
 * Connects a BuildingSearchListAdapter.ViewHolder to the name label, address label and lock icon
 * of one inflated row, and unbind detaches them again.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildingSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind call, so once it is null any later
   * unbind throws.
   */
  private BuildingSearchListAdapter.ViewHolder target;

  @UiThread
  public BuildingSearchListAdapter$ViewHolder_ViewBinding(BuildingSearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks that id or holds a
    // view of another type there, so a layout change shows up at row creation.
    target.mBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mBuildName'", TextView.class);
    target.mTvBuildAddress = Utils.findRequiredViewAsType(source, R.id.tv_build_address, "field 'mTvBuildAddress'", TextView.class);
    target.mIigvBuildLock = Utils.findRequiredViewAsType(source, R.id.igv_build_lock, "field 'mIigvBuildLock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingSearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuildName = null;
    target.mTvBuildAddress = null;
    target.mIigvBuildLock = null;
  }
}
