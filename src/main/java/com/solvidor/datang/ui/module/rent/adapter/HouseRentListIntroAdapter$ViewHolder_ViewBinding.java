/*
 * Wires and unwires the view fields of one list-row holder for the rent list adapter. The
 * constructor looks up sixteen child views in the inflated row by resource id and stores each one,
 * cast to its widget type, into the holder. unbind later nulls those same fields so the holder
 * stops referencing the views. Between the two calls the binding keeps the holder in its own
 * field, and that field is its only state.
 */
package com.solvidor.datang.ui.module.rent.adapter;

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

public class HouseRentListIntroAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set by the constructor and set to null by the first unbind, which is how a
   * repeated unbind is detected.
   */
  private HouseRentListIntroAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. Every lookup is a required one: if the row layout lacks the id, or the
   * view there is not the expected type, ButterKnife throws an exception whose message carries the
   * quoted field description. A renamed or retyped view therefore fails when the row is bound
   * rather than later as a null field.
   */
  @UiThread
  public HouseRentListIntroAdapter$ViewHolder_ViewBinding(HouseRentListIntroAdapter.ViewHolder target,
      View source) {
    this.target = target;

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
    target.mImgTrueHouse = Utils.findRequiredViewAsType(source, R.id.img_true_house, "field 'mImgTrueHouse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRentListIntroAdapter.ViewHolder target = this.target;
    // Unbind works only once per binding; a second call finds the reference already cleared and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so a view added to one list has to be
    // added to the other.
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
    target.mImgTrueHouse = null;
  }
}
