/*
 * Binds the placeholder holder's single image view from its item view and clears that reference on
 * unbind; the constructor must run before unbind, and unbind may run only once.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseUploadOutUnitAdapter$PlaceholderViewHolder_ViewBinding implements Unbinder {
  private HouseUploadOutUnitAdapter.PlaceholderViewHolder target;

  @UiThread
  public HouseUploadOutUnitAdapter$PlaceholderViewHolder_ViewBinding(
      HouseUploadOutUnitAdapter.PlaceholderViewHolder target, View source) {
    this.target = target;

    target.mIvPlaceHolder = Utils.findRequiredViewAsType(source, R.id.igv_placeholder, "field 'mIvPlaceHolder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseUploadOutUnitAdapter.PlaceholderViewHolder target = this.target;
    // A second unbind finds target already nulled and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlaceHolder = null;
  }
}
