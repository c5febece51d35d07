/*
 * Connects a BuildingSearchListForTriplePlayAdapter.ViewHolder to the name and address labels of
 * one inflated row and releases them in unbind.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildingSearchListForTriplePlayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind, which makes a repeated unbind throw IllegalStateException.
   */
  private BuildingSearchListForTriplePlayAdapter.ViewHolder target;

  @UiThread
  public BuildingSearchListForTriplePlayAdapter$ViewHolder_ViewBinding(
      BuildingSearchListForTriplePlayAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception at row creation, and the message
    // names the field.
    target.mBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mBuildName'", TextView.class);
    target.mTvBuildAddress = Utils.findRequiredViewAsType(source, R.id.tv_build_address, "field 'mTvBuildAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingSearchListForTriplePlayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuildName = null;
    target.mTvBuildAddress = null;
  }
}
