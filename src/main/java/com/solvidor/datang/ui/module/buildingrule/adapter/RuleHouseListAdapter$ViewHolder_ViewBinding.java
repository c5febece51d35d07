/*
 * Looks up the seven views of a house-list row by id in the row's root view and stores each in the
 * matching ViewHolder field as an ImageView, TextView or LinearLayout. unbind drops the target and
 * then nulls every field, so the holder stops referencing its views. It can run only once per
 * binding.
 */
package com.solvidor.datang.ui.module.buildingrule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RuleHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RuleHouseListAdapter.ViewHolder target;

  @UiThread
  public RuleHouseListAdapter$ViewHolder_ViewBinding(RuleHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type, so the layout and the holder fields must stay in step.
    target.mImgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'mImgHousePic'", ImageView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'mLinPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleHouseListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePic = null;
    target.mTvHouseName = null;
    target.mTvHouseInfo = null;
    target.mTvPrice = null;
    target.mTvPriceUnit = null;
    target.mTvHouseUnitPrice = null;
    target.mLinPrice = null;
  }
}
