/*
 * Connects the add button of the placeholder cell: the constructor looks up img_add in the
 * inflated layout and stores it in PlaceholderViewHolder.mImgAdd, and unbind clears that field.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkCirclePublishAdapter$PlaceholderViewHolder_ViewBinding implements Unbinder {
  private WorkCirclePublishAdapter.PlaceholderViewHolder target;

  @UiThread
  public WorkCirclePublishAdapter$PlaceholderViewHolder_ViewBinding(WorkCirclePublishAdapter.PlaceholderViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception when img_add is missing from the layout or is not an ImageView.
    target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCirclePublishAdapter.PlaceholderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above and throws.
    this.target = null;

    target.mImgAdd = null;
  }
}
