/*
 * Connects each view field of HouseListIntroAdapter.HouseViewHolder to its view inside a row
 * layout, and later releases those references. The constructor looks up every id under the given
 * source view and writes the result straight into the holder's fields, so those fields must be
 * reachable from this package and declared with types that match the classes named here. unbind
 * clears the same fields and drops the holder reference. It works once per binding, because a
 * second call finds the reference already null and throws.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.flowchart.FlowChartView;

public class HouseListIntroAdapter$HouseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private HouseListIntroAdapter.HouseViewHolder target;

  /**
   * Must run on the main thread. Each lookup searches the subtree of source for the id and casts
   * the view to the listed class. If an id is absent or the view has another type, the ButterKnife
   * helper throws, with the quoted field description in its message. A layout that lacks any of
   * these ids therefore fails when the row is bound, not later through a null field.
   */
  @UiThread
  public HouseListIntroAdapter$HouseViewHolder_ViewBinding(HouseListIntroAdapter.HouseViewHolder target,
      View source) {
    this.target = target;

    target.mLinLive = Utils.findRequiredViewAsType(source, R.id.lin_live, "field 'mLinLive'", LinearLayout.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    target.mImgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'mImgHousePic'", ImageView.class);
    target.mImgLiveGifSmall = Utils.findRequiredViewAsType(source, R.id.live_gif_small, "field 'mImgLiveGifSmall'", ImageView.class);
    // Six CheckBox ids follow. Each must be a CheckBox or a subclass of it in the layout, or the
    // typed lookup throws.
    target.mCbHouseItem = Utils.findRequiredViewAsType(source, R.id.cb_house_item, "field 'mCbHouseItem'", CheckBox.class);
    target.mCbSmallShop = Utils.findRequiredViewAsType(source, R.id.cb_small_shop, "field 'mCbSmallShop'", CheckBox.class);
    target.mCbCooperation = Utils.findRequiredViewAsType(source, R.id.cb_cooperation, "field 'mCbCooperation'", CheckBox.class);
    target.mCbRealityHouse = Utils.findRequiredViewAsType(source, R.id.cb_reality_house, "field 'mCbRealityHouse'", CheckBox.class);
    target.mCbPanoramaTag = Utils.findRequiredViewAsType(source, R.id.cb_panorama_tag, "field 'mCbPanoramaTag'", CheckBox.class);
    target.mCbVideoTag = Utils.findRequiredViewAsType(source, R.id.cb_video_tag, "field 'mCbVideoTag'", CheckBox.class);
    target.mTvHouseBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_house_building_name, "field 'mTvHouseBuildingName'", TextView.class);
    target.mTvHouseRoomIntro = Utils.findRequiredViewAsType(source, R.id.tv_house_room_intro, "field 'mTvHouseRoomIntro'", TextView.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mTvHouseOwnerBroker = Utils.findRequiredViewAsType(source, R.id.tv_house_owner_broker, "field 'mTvHouseOwnerBroker'", TextView.class);
    // The tag container must be the Google flexbox FlexboxLayout. A plain LinearLayout at
    // layout_house_tags would fail the type check.
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvTakeLookTimes = Utils.findRequiredViewAsType(source, R.id.tv_take_look_times, "field 'mTvTakeLookTimes'", TextView.class);
    target.mImgTrueHouse = Utils.findRequiredViewAsType(source, R.id.img_true_house, "field 'mImgTrueHouse'", ImageView.class);
    target.mLayoutHouseCharacteristic = Utils.findRequiredViewAsType(source, R.id.layout_house_characteristic, "field 'mLayoutHouseCharacteristic'", LinearLayout.class);
    target.mLinaeTag = Utils.findRequiredViewAsType(source, R.id.linear_tag, "field 'mLinaeTag'", LinearLayout.class);
    target.mLinaeLookTimes = Utils.findRequiredViewAsType(source, R.id.linear_look_times, "field 'mLinaeLookTimes'", LinearLayout.class);
    target.mRelaEntrustInfo = Utils.findRequiredViewAsType(source, R.id.rela_entrust_info, "field 'mRelaEntrustInfo'", RelativeLayout.class);
    target.mImagEntrustPic = Utils.findRequiredViewAsType(source, R.id.img_entrust_pic, "field 'mImagEntrustPic'", ImageView.class);
    target.mTvEntrustNmae = Utils.findRequiredViewAsType(source, R.id.tv_entrust_name, "field 'mTvEntrustNmae'", TextView.class);
    target.mImgEntrustHead = Utils.findRequiredViewAsType(source, R.id.img_entrust_head, "field 'mImgEntrustHead'", ImageView.class);
    target.mImgHaveKey = Utils.findRequiredViewAsType(source, R.id.img_have_key, "field 'mImgHaveKey'", ImageView.class);
    target.mImagVr = Utils.findRequiredViewAsType(source, R.id.img_vr, "field 'mImagVr'", ImageView.class);
    target.mImagVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImagVideo'", ImageView.class);
    target.mLlScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'mLlScore'", LinearLayout.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    // Requires the app's FlowChartView widget, or a subclass of it, at fcv_flow.
    target.mFcvFlow = Utils.findRequiredViewAsType(source, R.id.fcv_flow, "field 'mFcvFlow'", FlowChartView.class);
    // Looked up without a type check, because the field only needs to be a plain View. The
    // separate ids divider and divider1 feed mDivider and mViewDivider, so the two must not be
    // swapped in the layout.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mTvCoopearOrTenement = Utils.findRequiredViewAsType(source, R.id.tv_coopear_or_tenement, "field 'mTvCoopearOrTenement'", TextView.class);
    target.mTvCentCommission = Utils.findRequiredViewAsType(source, R.id.tv_cent_commission, "field 'mTvCentCommission'", TextView.class);
    // Second untyped lookup, for divider1. It still throws if the id is missing.
    target.mViewDivider = Utils.findRequiredView(source, R.id.divider1, "field 'mViewDivider'");
    target.mImgUnitState = Utils.findRequiredViewAsType(source, R.id.img_unit_state, "field 'mImgUnitState'", ImageView.class);
    target.mTvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state, "field 'mTvAuditState'", TextView.class);
  }

  /**
   * Copies the holder reference to a local before clearing the field. The nulling below still
   * reaches the holder, while this.target is already null for any later call.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseListIntroAdapter.HouseViewHolder target = this.target;
    // Guard against a second unbind: it throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the holder no longer keeps the
    // row's views reachable. A field added to the constructor must also be cleared here.
    target.mLinLive = null;
    target.mTvHouseTitle = null;
    target.mTvLiveStatus = null;
    target.mImgHousePic = null;
    target.mImgLiveGifSmall = null;
    target.mCbHouseItem = null;
    target.mCbSmallShop = null;
    target.mCbCooperation = null;
    target.mCbRealityHouse = null;
    target.mCbPanoramaTag = null;
    target.mCbVideoTag = null;
    target.mTvHouseBuildingName = null;
    target.mTvHouseRoomIntro = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mTvHouseOwnerBroker = null;
    target.mLayoutHouseTags = null;
    target.mTvTakeLookTimes = null;
    target.mImgTrueHouse = null;
    target.mLayoutHouseCharacteristic = null;
    target.mLinaeTag = null;
    target.mLinaeLookTimes = null;
    target.mRelaEntrustInfo = null;
    target.mImagEntrustPic = null;
    target.mTvEntrustNmae = null;
    target.mImgEntrustHead = null;
    target.mImgHaveKey = null;
    target.mImagVr = null;
    target.mImagVideo = null;
    target.mLlScore = null;
    target.mTvScore = null;
    target.mFcvFlow = null;
    target.mDivider = null;
    target.mTvCoopearOrTenement = null;
    target.mTvCentCommission = null;
    target.mViewDivider = null;
    target.mImgUnitState = null;
    target.mTvAuditState = null;
  }
}
