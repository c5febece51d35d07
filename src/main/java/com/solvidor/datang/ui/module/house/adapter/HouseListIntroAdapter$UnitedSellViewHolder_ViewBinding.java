/*
 * Binds the twelve view fields of HouseListIntroAdapter.UnitedSellViewHolder to views in a row
 * layout and clears them again on unbind. The constructor fills the fields by id lookup under
 * source. unbind nulls the same fields and the holder reference, so it can succeed only once per
 * binding.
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

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class HouseListIntroAdapter$UnitedSellViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which marks the binding as released.
   */
  private HouseListIntroAdapter.UnitedSellViewHolder target;

  /**
   * Each lookup throws if its id is missing under source or if the view is not of the listed
   * class. For example, csb_label must hold the app's CommonShapeButton widget for mCsbLabel.
   */
  @UiThread
  public HouseListIntroAdapter$UnitedSellViewHolder_ViewBinding(
      HouseListIntroAdapter.UnitedSellViewHolder target, View source) {
    this.target = target;

    target.mImgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'mImgHousePic'", ImageView.class);
    target.mImgVr = Utils.findRequiredViewAsType(source, R.id.img_vr, "field 'mImgVr'", ImageView.class);
    target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImgVideo'", ImageView.class);
    target.mCsbLabel = Utils.findRequiredViewAsType(source, R.id.csb_label, "field 'mCsbLabel'", CommonShapeButton.class);
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mLinearTag = Utils.findRequiredViewAsType(source, R.id.linear_tag, "field 'mLinearTag'", LinearLayout.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  /**
   * Reads and clears the holder reference first, so a second call hits the guard and throws
   * "Bindings already cleared."
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseListIntroAdapter.UnitedSellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set. Keep this list in step with the lookups above when
    // fields change.
    target.mImgHousePic = null;
    target.mImgVr = null;
    target.mImgVideo = null;
    target.mCsbLabel = null;
    target.mTvSubject = null;
    target.mTvHouseInfo = null;
    target.mLayoutHouseTags = null;
    target.mLinearTag = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mTvOwnerName = null;
    target.mTvState = null;
  }
}
