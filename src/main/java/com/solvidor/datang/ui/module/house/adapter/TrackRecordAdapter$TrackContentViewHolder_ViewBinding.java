/*
 * Looks up every view the track record row needs in the inflated item by resource id and stores
 * each one in the matching field of the adapter's view holder, so binding code can use those
 * fields directly. The constructor must run before any of those fields are read. unbind later sets
 * every field back to null and drops the holder reference, and it may run only once.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the holder's view
 * references through unbind.
 */
public class TrackRecordAdapter$TrackContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value marks the bindings as already cleared.
   */
  private TrackRecordAdapter.TrackContentViewHolder target;

  /**
   * Touches views, so it must run on the main thread, normally from the holder's constructor right
   * after the row is inflated.
   */
  @UiThread
  public TrackRecordAdapter$TrackContentViewHolder_ViewBinding(
      TrackRecordAdapter.TrackContentViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException when the id is absent from the inflated
    // layout. The quoted description is used only in that exception's message.
    target.mViewLineFirst = Utils.findRequiredView(source, R.id.view_first_line, "field 'mViewLineFirst'");
    target.mViewSecond = Utils.findRequiredView(source, R.id.view_second, "field 'mViewSecond'");
    target.mViewLineSecond = Utils.findRequiredView(source, R.id.view_line_second, "field 'mViewLineSecond'");
    // findRequiredViewAsType also casts the found view to the given class. A view of a different
    // type fails here with an exception instead of later during binding.
    target.mTvHouseTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_house_track_time, "field 'mTvHouseTrackTime'", TextView.class);
    // Bound as an ImageView, so the holder field and the layout element must both be image views
    // for the cast to succeed.
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", ImageView.class);
    target.mTvHouseTrackTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_track_title, "field 'mTvHouseTrackTitle'", TextView.class);
    target.mLayoutTrackContainer = Utils.findRequiredViewAsType(source, R.id.layout_track_container, "field 'mLayoutTrackContainer'", LinearLayout.class);
    target.mLayoutTrackListDetailLabel = Utils.findRequiredViewAsType(source, R.id.layout_track_list_detail_label, "field 'mLayoutTrackListDetailLabel'", LinearLayout.class);
    target.mTvHouseBuildName = Utils.findRequiredViewAsType(source, R.id.tv_house_build_name, "field 'mTvHouseBuildName'", TextView.class);
    target.mTvHouseSubDesc = Utils.findRequiredViewAsType(source, R.id.tv_house_sub_desc, "field 'mTvHouseSubDesc'", TextView.class);
    target.mTvLookDetail = Utils.findRequiredViewAsType(source, R.id.tv_look_detail, "field 'mTvLookDetail'", TextView.class);
    target.mLayoutExtraInfo = Utils.findRequiredViewAsType(source, R.id.layout_extra_info, "field 'mLayoutExtraInfo'", LinearLayout.class);
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mTvCustSubDesc = Utils.findRequiredViewAsType(source, R.id.tv_cust_sub_desc, "field 'mTvCustSubDesc'", TextView.class);
    target.mTvCustLookDetail = Utils.findRequiredViewAsType(source, R.id.tv_cust_look_detail, "field 'mTvCustLookDetail'", TextView.class);
    target.mTvCustNeedBuildName = Utils.findRequiredViewAsType(source, R.id.tv_cust_need_build_name, "field 'mTvCustNeedBuildName'", TextView.class);
    target.mLayoutCustomerExtraInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_extra_info, "field 'mLayoutCustomerExtraInfo'", LinearLayout.class);
    target.mTvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'mTvTimeName'", TextView.class);
    // The resource id is spelled view_spilt and must match the layout name exactly, even though
    // the field is named mViewSplit.
    target.mViewSplit = Utils.findRequiredView(source, R.id.view_spilt, "field 'mViewSplit'");
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.mLayoutTakeLook = Utils.findRequiredViewAsType(source, R.id.layout_take_look, "field 'mLayoutTakeLook'", LinearLayout.class);
    target.mTvTakeHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_take_house_info, "field 'mTvTakeHouseInfo'", TextView.class);
    target.mImgHouseIcon = Utils.findRequiredViewAsType(source, R.id.img_house_icon, "field 'mImgHouseIcon'", ImageView.class);
    target.mTvTakeLookCount = Utils.findRequiredViewAsType(source, R.id.tv_take_look_count, "field 'mTvTakeLookCount'", TextView.class);
    target.mTvTakeLookCooperate = Utils.findRequiredViewAsType(source, R.id.tv_take_look_cooperate, "field 'mTvTakeLookCooperate'", TextView.class);
    target.mTvTakeLookContent = Utils.findRequiredViewAsType(source, R.id.tv_take_look_content, "field 'mTvTakeLookContent'", TextView.class);
    target.mTvTakeLookLabel = Utils.findRequiredViewAsType(source, R.id.tv_take_look_label, "field 'mTvTakeLookLabel'", TextView.class);
    target.mTvTakeLookCooperateUser = Utils.findRequiredViewAsType(source, R.id.tv_take_look_cooperate_user, "field 'mTvTakeLookCooperateUser'", TextView.class);
    target.mTvTakeLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_take_look_number, "field 'mTvTakeLookNumber'", TextView.class);
    target.mTvTakeLookUser = Utils.findRequiredViewAsType(source, R.id.tv_take_look_user, "field 'mTvTakeLookUser'", TextView.class);
    target.mLayoutRemindView = Utils.findRequiredViewAsType(source, R.id.layout_remind_view, "field 'mLayoutRemindView'", LinearLayout.class);
    target.mRemindTime = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'mRemindTime'", TextView.class);
    // A nested list; the adapter gives it its own layout manager and adapter each time a remind
    // record is bound.
    target.mRemindRecyclerView = Utils.findRequiredViewAsType(source, R.id.remind_recycler_view, "field 'mRemindRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local so the field can be cleared first while the holder's fields
    // are still reachable.
    TrackRecordAdapter.TrackContentViewHolder target = this.target;
    // A second call to unbind lands here, because the first call left the reference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before nulling the fields makes any repeated call fail at the check above rather
    // than run the clearing again.
    this.target = null;

    // Nulling each field stops the holder from keeping the inflated views reachable after
    // unbinding. The order of the fields does not matter.
    target.mViewLineFirst = null;
    target.mViewSecond = null;
    target.mViewLineSecond = null;
    target.mTvHouseTrackTime = null;
    target.mTvTop = null;
    target.mTvHouseTrackTitle = null;
    target.mLayoutTrackContainer = null;
    target.mLayoutTrackListDetailLabel = null;
    target.mTvHouseBuildName = null;
    target.mTvHouseSubDesc = null;
    target.mTvLookDetail = null;
    target.mLayoutExtraInfo = null;
    target.mTvCustName = null;
    target.mTvCustSubDesc = null;
    target.mTvCustLookDetail = null;
    target.mTvCustNeedBuildName = null;
    target.mLayoutCustomerExtraInfo = null;
    target.mTvTimeName = null;
    target.mViewSplit = null;
    target.mTvLabel = null;
    target.mLayoutTakeLook = null;
    target.mTvTakeHouseInfo = null;
    target.mImgHouseIcon = null;
    target.mTvTakeLookCount = null;
    target.mTvTakeLookCooperate = null;
    target.mTvTakeLookContent = null;
    target.mTvTakeLookLabel = null;
    target.mTvTakeLookCooperateUser = null;
    target.mTvTakeLookNumber = null;
    target.mTvTakeLookUser = null;
    target.mLayoutRemindView = null;
    target.mRemindTime = null;
    target.mRemindRecyclerView = null;
  }
}
