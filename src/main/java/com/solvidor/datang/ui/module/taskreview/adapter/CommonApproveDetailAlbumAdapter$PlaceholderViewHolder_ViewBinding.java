/*
 * Fills the single image field of a CommonApproveDetailAlbumAdapter.PlaceholderViewHolder from its
 * cell view, and nulls it again on unbind.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonApproveDetailAlbumAdapter$PlaceholderViewHolder_ViewBinding implements Unbinder {
  private CommonApproveDetailAlbumAdapter.PlaceholderViewHolder target;

  @UiThread
  public CommonApproveDetailAlbumAdapter$PlaceholderViewHolder_ViewBinding(
      CommonApproveDetailAlbumAdapter.PlaceholderViewHolder target, View source) {
    this.target = target;

    // The lookup throws if igv_placeholder is missing from the placeholder layout.
    target.mIgvPlaceholder = Utils.findRequiredViewAsType(source, R.id.igv_placeholder, "field 'mIgvPlaceholder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonApproveDetailAlbumAdapter.PlaceholderViewHolder target = this.target;
    // The target is cleared before the field, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIgvPlaceholder = null;
  }
}
