/*
 * Binds the nine views of one footprint list row onto a FootPrintAdapter.ViewHolder and releases
 * them again. The constructor looks up each id in the row's source view and assigns the typed view
 * to the holder field of the same name. unbind first drops its own holder reference and then nulls
 * those same fields, so it works once per binding.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class FootPrintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootPrintAdapter.ViewHolder target;

  @UiThread
  public FootPrintAdapter$ViewHolder_ViewBinding(FootPrintAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the row layout or the view is not of the requested class, so every lookup here must match
    // the layout.
    target.mLinearHouseInfo = Utils.findRequiredViewAsType(source, R.id.linear_house_info, "field 'mLinearHouseInfo'", LinearLayout.class);
    target.mIamgeHousePhone = Utils.findRequiredViewAsType(source, R.id.image_house_photo, "field 'mIamgeHousePhone'", ImageView.class);
    target.mImageHouseStatusTag = Utils.findRequiredViewAsType(source, R.id.image_house_status_tag, "field 'mImageHouseStatusTag'", ImageView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.mTvHouseInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_house_info1, "field 'mTvHouseInfo1'", TextView.class);
    target.mTvHouseInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_house_info2, "field 'mTvHouseInfo2'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_unit, "field 'tvHouseUnit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this guard because the reference was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the holder.
    this.target = null;

    target.mLinearHouseInfo = null;
    target.mIamgeHousePhone = null;
    target.mImageHouseStatusTag = null;
    target.tvHouseTitle = null;
    target.mTvHouseInfo1 = null;
    target.mTvHouseInfo2 = null;
    target.tvHousePrice = null;
    target.tvHouseUnit = null;
    target.tvTime = null;
  }
}
