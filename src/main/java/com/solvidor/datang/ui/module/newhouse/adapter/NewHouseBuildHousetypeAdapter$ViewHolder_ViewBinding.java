/*
 * Binds the five views of a NewHouseBuildHousetypeAdapter.ViewHolder on construction: the layout
 * name, status, size text, price text and floor-plan image. unbind sets them back to null.
 * Construction must come first, and unbind works only once per binding.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewHouseBuildHousetypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewHouseBuildHousetypeAdapter.ViewHolder target;

  @UiThread
  public NewHouseBuildHousetypeAdapter$ViewHolder_ViewBinding(
      NewHouseBuildHousetypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when its id is not found under source
    // or the view has a different type.
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mTvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
    target.mTvHouseSize = Utils.findRequiredViewAsType(source, R.id.tv_house_size, "field 'mTvHouseSize'", TextView.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    target.mImgFloorPlan = Utils.findRequiredViewAsType(source, R.id.img_floor_plan, "field 'mImgFloorPlan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseBuildHousetypeAdapter.ViewHolder target = this.target;
    // Fails on a repeated call, because the first unbind has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that once the field clearing below starts, any further call is rejected by
    // the check above.
    this.target = null;

    target.mTvHouseType = null;
    target.mTvHouseStatus = null;
    target.mTvHouseSize = null;
    target.mTvHousePrice = null;
    target.mImgFloorPlan = null;
  }
}
