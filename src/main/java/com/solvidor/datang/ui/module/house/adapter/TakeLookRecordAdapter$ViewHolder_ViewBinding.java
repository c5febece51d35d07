/*
 * Wires the row views of a viewing-record holder to the fields of
 * TakeLookRecordAdapter.ViewHolder, and clears them again later. The constructor looks up each
 * view by resource id in the inflated row. It assigns each view straight to the holder's
 * package-visible fields, casting to TextView, LinearLayout or ImageView where the field needs it.
 * unbind nulls the same fields and drops the target. The target reference also serves as the
 * "still bound" flag, so a binding can be unbound only once.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TakeLookRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private TakeLookRecordAdapter.ViewHolder target;

  /**
   * Runs on the UI thread once per holder, from ButterKnife.bind in the holder constructor. Every
   * lookup is required, so a row layout that lacks any of these ids fails here instead of leaving
   * a null field that would crash later in onBindViewHolder. The description string names the
   * field in that failure message.
   */
  @UiThread
  public TakeLookRecordAdapter$ViewHolder_ViewBinding(TakeLookRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Plain View lookups for the timeline pieces (connector lines, date marker, split) need no
    // cast.
    target.mViewFirstLine = Utils.findRequiredView(source, R.id.view_first_line, "field 'mViewFirstLine'");
    target.mViewSecond = Utils.findRequiredView(source, R.id.view_second, "field 'mViewSecond'");
    target.mViewLineSecond = Utils.findRequiredView(source, R.id.view_line_second, "field 'mViewLineSecond'");
    // Typed lookups also check the view class, so an id that points to a different widget type
    // fails at bind time.
    target.mTvHouseTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_house_track_time, "field 'mTvHouseTrackTime'", TextView.class);
    target.mTvBrokerInfo = Utils.findRequiredViewAsType(source, R.id.tv_broker_info, "field 'mTvBrokerInfo'", TextView.class);
    target.mViewSplit = Utils.findRequiredView(source, R.id.view_spilt, "field 'mViewSplit'");
    target.mLayoutTakeLook = Utils.findRequiredViewAsType(source, R.id.layout_take_look, "field 'mLayoutTakeLook'", LinearLayout.class);
    target.mTvTakeHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_take_house_info, "field 'mTvTakeHouseInfo'", TextView.class);
    target.mImgHouseIcon = Utils.findRequiredViewAsType(source, R.id.img_house_icon, "field 'mImgHouseIcon'", ImageView.class);
    target.mTvTakeLookCount = Utils.findRequiredViewAsType(source, R.id.tv_take_look_count, "field 'mTvTakeLookCount'", TextView.class);
    target.mTvTakeLookCooperate = Utils.findRequiredViewAsType(source, R.id.tv_take_look_cooperate, "field 'mTvTakeLookCooperate'", TextView.class);
    target.mTvTakeLookContent = Utils.findRequiredViewAsType(source, R.id.tv_take_look_content, "field 'mTvTakeLookContent'", TextView.class);
    target.mTvTakeLookLabel = Utils.findRequiredViewAsType(source, R.id.tv_take_look_label, "field 'mTvTakeLookLabel'", TextView.class);
    target.mTvTakeLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_take_look_number, "field 'mTvTakeLookNumber'", TextView.class);
    target.mTvTakeLookUser = Utils.findRequiredViewAsType(source, R.id.tv_take_look_user, "field 'mTvTakeLookUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeLookRecordAdapter.ViewHolder target = this.target;
    // Guards against a second call, because the fields were already nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding holds no reference to the holder
    // after this returns.
    this.target = null;

    target.mViewFirstLine = null;
    target.mViewSecond = null;
    target.mViewLineSecond = null;
    target.mTvHouseTrackTime = null;
    target.mTvBrokerInfo = null;
    target.mViewSplit = null;
    target.mLayoutTakeLook = null;
    target.mTvTakeHouseInfo = null;
    target.mImgHouseIcon = null;
    target.mTvTakeLookCount = null;
    target.mTvTakeLookCooperate = null;
    target.mTvTakeLookContent = null;
    target.mTvTakeLookLabel = null;
    target.mTvTakeLookNumber = null;
    target.mTvTakeLookUser = null;
  }
}
