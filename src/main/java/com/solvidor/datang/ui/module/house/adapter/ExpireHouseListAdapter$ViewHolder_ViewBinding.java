/*
 * Copies each view of an inflated house row into the fields of ExpireHouseListAdapter.ViewHolder,
 * and nulls those fields again on unbind. ButterKnife.bind, called from the holder's constructor,
 * finds this class by the holder's name and runs its constructor, which looks up every view by id
 * and casts it to the field's type. unbind can succeed only once, because it clears the stored
 * holder before it clears the fields.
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

public class ExpireHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private ExpireHouseListAdapter.ViewHolder target;

  @UiThread
  public ExpireHouseListAdapter$ViewHolder_ViewBinding(ExpireHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the exception thrown when the id is missing from the
    // row or the view has another type.
    target.mImgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'mImgHousePic'", ImageView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'mLinPrice'", LinearLayout.class);
    target.mImagVr = Utils.findRequiredViewAsType(source, R.id.img_vr, "field 'mImagVr'", ImageView.class);
    target.mImagVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImagVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpireHouseListAdapter.ViewHolder target = this.target;
    // A second call finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference stops the holder from keeping the row's views reachable after
    // unbinding.
    target.mImgHousePic = null;
    target.mTvHouseName = null;
    target.mTvHouseInfo = null;
    target.mTvPrice = null;
    target.mTvPriceUnit = null;
    target.mTvHouseUnitPrice = null;
    target.mLinPrice = null;
    target.mImagVr = null;
    target.mImagVideo = null;
  }
}
