/*
 * Butter Knife binding that finds the fragment's two RecyclerViews by id in the inflated view and
 * stores them in its fields. unbind nulls both fields and allows only one call.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewHouseBuildHousetypeFragment_ViewBinding implements Unbinder {
  private NewHouseBuildHousetypeFragment target;

  @UiThread
  public NewHouseBuildHousetypeFragment_ViewBinding(NewHouseBuildHousetypeFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or does not refer to a RecyclerView, so the
    // layout must contain both.
    target.mRecycleHouseTypeSize = Utils.findRequiredViewAsType(source, R.id.recycler_house_type_size, "field 'mRecycleHouseTypeSize'", RecyclerView.class);
    target.mRecycleHouseTypes = Utils.findRequiredViewAsType(source, R.id.recycle_house_types, "field 'mRecycleHouseTypes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseBuildHousetypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleHouseTypeSize = null;
    target.mRecycleHouseTypes = null;
  }
}
