/*
 * Wires the five view fields of PlatformCoreInfoAdapter.ViewHolder to views found under an item
 * view, and clears them again. The constructor looks up each id under source and casts the view to
 * the field's type. unbind nulls the stored target and every field, so a second unbind call
 * throws.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.PlaceholderTextView;

public class PlatformCoreInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as cleared.
   */
  private PlatformCoreInfoAdapter.ViewHolder target;

  @UiThread
  public PlatformCoreInfoAdapter$ViewHolder_ViewBinding(PlatformCoreInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing under source
    // or the view has another type.
    target.mTvLabelOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_label_owner_name, "field 'mTvLabelOwnerName'", TextView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", PlaceholderTextView.class);
    target.mTvLabelOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_label_owner_phone, "field 'mTvLabelOwnerPhone'", TextView.class);
    target.mBtnOwnerPhone = Utils.findRequiredViewAsType(source, R.id.btn_owner_phone, "field 'mBtnOwnerPhone'", TextView.class);
    target.mBtnShowOrHide = Utils.findRequiredViewAsType(source, R.id.btn_show_or_hide, "field 'mBtnShowOrHide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCoreInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.mTvLabelOwnerName = null;
    target.mTvOwnerName = null;
    target.mTvLabelOwnerPhone = null;
    target.mBtnOwnerPhone = null;
    target.mBtnShowOrHide = null;
  }
}
