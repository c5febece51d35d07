/*
 * Binds the twelve row views of one house-list item onto the matching ViewHolder fields and
 * releases them again. The constructor looks up each view by id in the inflated item and checks
 * its type. unbind clears the holder reference and then each field. unbind can run once per
 * binding; a second call finds the holder already cleared and throws.
 */
package com.solvidor.datang.ui.module.united_sell.adapter;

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

public class UnitedHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private UnitedHouseListAdapter.ViewHolder target;

  @UiThread
  public UnitedHouseListAdapter$ViewHolder_ViewBinding(UnitedHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the item layout or the view is of
    // another type, so every id here must exist in item_united_house_list. The quoted field name
    // is what that failure message shows.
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

  @Override
  @CallSuper
  public void unbind() {
    UnitedHouseListAdapter.ViewHolder target = this.target;
    // The local copy is taken before the field is nulled, so the view fields can still be cleared
    // after the binding drops its reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
