/*
 * Connects the three view fields of a HousePlanAdapter.ViewHolder to the views in its item layout,
 * and clears them again. unbind may run only once, and after it the holder's fields are null.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HousePlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HousePlanAdapter.ViewHolder target;

  @UiThread
  public HousePlanAdapter$ViewHolder_ViewBinding(HousePlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type, so a
    // layout change fails at bind time rather than later as a null field.
    target.mCbPlanItem = Utils.findRequiredViewAsType(source, R.id.cb_plan_item, "field 'mCbPlanItem'", CheckBox.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbPlanItem = null;
    target.mImgPhoto = null;
    target.mTvTitle = null;
  }
}
