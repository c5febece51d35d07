/*
 * Binds the single placeholder image of a PlaceholderViewHolder by id and clears it on unbind. It
 * follows the same one-time pattern as the indoor row binding: target is stored, then nulled on
 * the first unbind, so a repeat call throws.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseUploadIndoorAdapter$PlaceholderViewHolder_ViewBinding implements Unbinder {
  private HouseUploadIndoorAdapter.PlaceholderViewHolder target;

  @UiThread
  public HouseUploadIndoorAdapter$PlaceholderViewHolder_ViewBinding(HouseUploadIndoorAdapter.PlaceholderViewHolder target,
      View source) {
    this.target = target;

    // Throws if igv_placeholder is missing from source or is not an ImageView.
    target.mIvPlaceHolder = Utils.findRequiredViewAsType(source, R.id.igv_placeholder, "field 'mIvPlaceHolder'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HouseUploadIndoorAdapter.PlaceholderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlaceHolder = null;
  }
}
