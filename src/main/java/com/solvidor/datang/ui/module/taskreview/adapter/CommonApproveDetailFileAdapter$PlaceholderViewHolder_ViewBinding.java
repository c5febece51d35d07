/*
 * Connects the single image view of the add-file placeholder holder. The constructor finds the
 * view by id in the row view. unbind() clears both the holder reference and the image field, and
 * it throws if it has already run once.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonApproveDetailFileAdapter$PlaceholderViewHolder_ViewBinding implements Unbinder {
  private CommonApproveDetailFileAdapter.PlaceholderViewHolder target;

  @UiThread
  public CommonApproveDetailFileAdapter$PlaceholderViewHolder_ViewBinding(
      CommonApproveDetailFileAdapter.PlaceholderViewHolder target, View source) {
    this.target = target;

    // The lookup throws when the layout has no view with this id.
    target.mIgvPlaceholder = Utils.findRequiredViewAsType(source, R.id.igv_placeholder, "field 'mIgvPlaceholder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonApproveDetailFileAdapter.PlaceholderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIgvPlaceholder = null;
  }
}
