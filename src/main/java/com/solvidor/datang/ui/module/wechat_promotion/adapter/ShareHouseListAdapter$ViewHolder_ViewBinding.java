/*
 * Connects a ShareHouseListAdapter.ViewHolder to the views of one inflated list row, and later
 * disconnects it. The constructor looks up twenty views in the row by resource id. It stores each
 * one, cast to its widget type, in the matching public field of the holder. unbind reverses this
 * by nulling the same twenty fields. ButterKnife.bind in the holder's constructor creates this
 * object, so the lookups run once per inflated row, and unbind may succeed only once.
 */
package com.solvidor.datang.ui.module.wechat_promotion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class ShareHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set in the constructor and cleared by unbind, which
   * uses the null value to detect a second call.
   */
  private ShareHouseListAdapter.ViewHolder target;

  @UiThread
  public ShareHouseListAdapter$ViewHolder_ViewBinding(ShareHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the row has no view with that id or the view cannot be cast to
    // the given class. The quoted field name only appears in that error message. The ids must
    // exist in item_share_true_house, the layout the adapter inflates.
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mImgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'mImgHousePic'", ImageView.class);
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
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvTakeLookTimes = Utils.findRequiredViewAsType(source, R.id.tv_take_look_times, "field 'mTvTakeLookTimes'", TextView.class);
    // The img_vr view goes into the field spelled mImaVr, so renaming either side means changing
    // this line and its unbind line together.
    target.mImaVr = Utils.findRequiredViewAsType(source, R.id.img_vr, "field 'mImaVr'", ImageView.class);
    target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImgVideo'", ImageView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mImgOneToHundred = Utils.findRequiredViewAsType(source, R.id.img_one_to_hundred, "field 'mImgOneToHundred'", ImageView.class);
    target.mTvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state, "field 'mTvAuditState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareHouseListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of repeating the work, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the row's views, and any later adapter code that
    // reads these fields would throw NullPointerException.
    target.mTvHouseTitle = null;
    target.mImgHousePic = null;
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
    target.mImaVr = null;
    target.mImgVideo = null;
    target.mTvShare = null;
    target.mImgOneToHundred = null;
    target.mTvAuditState = null;
  }
}
