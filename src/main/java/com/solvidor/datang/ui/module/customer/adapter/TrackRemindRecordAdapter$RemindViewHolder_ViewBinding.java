/*
 * Binds the seven view fields of TrackRemindRecordAdapter.RemindViewHolder to views in one item
 * layout, including an ImageView and a FlexboxLayout. The constructor finds each view by id under
 * source and casts it. unbind nulls the same fields and releases the holder, and it can succeed
 * only once.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class TrackRemindRecordAdapter$RemindViewHolder_ViewBinding implements Unbinder {
  private TrackRemindRecordAdapter.RemindViewHolder target;

  @UiThread
  public TrackRemindRecordAdapter$RemindViewHolder_ViewBinding(
      TrackRemindRecordAdapter.RemindViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the error.
    target.mTvRemindHouseBuild = Utils.findRequiredViewAsType(source, R.id.tv_remind_house_build, "field 'mTvRemindHouseBuild'", TextView.class);
    target.mTvOutHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_out_house_info, "field 'mTvOutHouseInfo'", TextView.class);
    target.mTvRemindHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_remind_house_info, "field 'mTvRemindHouseInfo'", TextView.class);
    target.mTvRemindCooperate = Utils.findRequiredViewAsType(source, R.id.tv_remind_cooperate, "field 'mTvRemindCooperate'", TextView.class);
    target.mTvCooperateUser = Utils.findRequiredViewAsType(source, R.id.tv_cooperateUser, "field 'mTvCooperateUser'", TextView.class);
    target.mImgHouseIcon = Utils.findRequiredViewAsType(source, R.id.img_house_icon, "field 'mImgHouseIcon'", ImageView.class);
    // mFlexBox is bound even though rows never fill it; the adapter uses its context to start
    // detail screens.
    target.mFlexBox = Utils.findRequiredViewAsType(source, R.id.flex_box, "field 'mFlexBox'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackRemindRecordAdapter.RemindViewHolder target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRemindHouseBuild = null;
    target.mTvOutHouseInfo = null;
    target.mTvRemindHouseInfo = null;
    target.mTvRemindCooperate = null;
    target.mTvCooperateUser = null;
    target.mImgHouseIcon = null;
    target.mFlexBox = null;
  }
}
