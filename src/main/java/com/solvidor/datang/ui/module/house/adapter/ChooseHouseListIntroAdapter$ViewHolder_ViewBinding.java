/*
 * Binds the row views of the house list adapter's view holder by resource id into the holder's
 * fields, and later clears them again. The constructor runs all lookups once against the inflated
 * row. unbind releases the holder and nulls each view reference, so the holder no longer keeps the
 * views. The two calls pair up: one bind, then at most one unbind.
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

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class ChooseHouseListIntroAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ChooseHouseListIntroAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id inside the row and casts it to the given class. ButterKnife's
   * required lookup throws if the id is absent or the view has another type, and the quoted field
   * name appears in that message.
   */
  @UiThread
  public ChooseHouseListIntroAdapter$ViewHolder_ViewBinding(ChooseHouseListIntroAdapter.ViewHolder target,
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
    target.mImgTrueHouse = Utils.findRequiredViewAsType(source, R.id.img_true_house, "field 'mImgTrueHouse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHouseListIntroAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind: after the first call target is null, so a second call
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row views. This list mirrors
    // the fields set in the constructor and must grow with it.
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
    target.mImgTrueHouse = null;
  }
}
