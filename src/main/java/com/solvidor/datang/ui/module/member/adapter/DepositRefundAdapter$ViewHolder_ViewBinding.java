/*
 * Binds the deposit row holder's label text and its selection image from the inflated row, and
 * nulls both fields on unbind. The binding is single use: unbind clears the target first and
 * throws if it is called again.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DepositRefundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepositRefundAdapter.ViewHolder target;

  @UiThread
  public DepositRefundAdapter$ViewHolder_ViewBinding(DepositRefundAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row layout with these view types, or the lookup throws while the
    // holder is being created.
    target.mTvDepositType = Utils.findRequiredViewAsType(source, R.id.tv_deposit_type, "field 'mTvDepositType'", TextView.class);
    target.mImgDepositType = Utils.findRequiredViewAsType(source, R.id.img_deposit_type, "field 'mImgDepositType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositRefundAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDepositType = null;
    target.mImgDepositType = null;
  }
}
