/*
 * Attaches each view field of a MyNewBuildChildAdapter.ViewHolder to its widget in the inflated
 * item layout, and detaches them again. ButterKnife.bind in the holder's constructor creates this
 * binder, and its constructor fills all six fields by id. Calling unbind then clears them, and
 * unbind may only be called once.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class MyNewBuildChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyNewBuildChildAdapter.ViewHolder target;

  @UiThread
  public MyNewBuildChildAdapter$ViewHolder_ViewBinding(MyNewBuildChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the requested type.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mImgExpertVillage = Utils.findRequiredViewAsType(source, R.id.img_expert_village, "field 'mImgExpertVillage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'mTvDayTime'", TextView.class);
    target.mTvHourTime = Utils.findRequiredViewAsType(source, R.id.tv_hour_time, "field 'mTvHourTime'", TextView.class);
    target.mTvMinuteTime = Utils.findRequiredViewAsType(source, R.id.tv_minute_time, "field 'mTvMinuteTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewBuildChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.mImgHead = null;
    target.mImgExpertVillage = null;
    target.mTvName = null;
    target.mTvDayTime = null;
    target.mTvHourTime = null;
    target.mTvMinuteTime = null;
  }
}
