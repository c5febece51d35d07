/*
 * Connects the delete icon, name text, house info text and address input of a house row to
 * HouseSelectAdapter.ViewHolder fields, and clears them again on unbind.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseSelectAdapter.ViewHolder target;

  @UiThread
  public HouseSelectAdapter$ViewHolder_ViewBinding(HouseSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has an unexpected view type.
    // The error message names the field that failed.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSelectAdapter.ViewHolder target = this.target;
    // Unbinding works once. A second call throws because target was nulled on the first, and this
    // stops the view fields from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mTvName = null;
    target.mTvHouseInfo = null;
    target.mEditText = null;
  }
}
