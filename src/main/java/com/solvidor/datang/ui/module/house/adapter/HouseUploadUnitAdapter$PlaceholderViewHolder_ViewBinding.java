/*
 * Connects a PlaceholderViewHolder to its layout. The constructor finds the required image view
 * under the source view and stores it in the holder; unbind clears the stored target first and
 * then that field, so a second unbind call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseUploadUnitAdapter$PlaceholderViewHolder_ViewBinding implements Unbinder {
  private HouseUploadUnitAdapter.PlaceholderViewHolder target;

  @UiThread
  public HouseUploadUnitAdapter$PlaceholderViewHolder_ViewBinding(
      HouseUploadUnitAdapter.PlaceholderViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when no view with this id is found.
    target.mIvPlaceHolder = Utils.findRequiredViewAsType(source, R.id.igv_placeholder, "field 'mIvPlaceHolder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseUploadUnitAdapter.PlaceholderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlaceHolder = null;
  }
}
