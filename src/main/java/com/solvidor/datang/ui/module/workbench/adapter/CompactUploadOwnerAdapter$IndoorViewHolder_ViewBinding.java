/*
 * Looks up the five views of a photo cell inside the inflated item view and stores them in the
 * given IndoorViewHolder's fields, then clears them again on unbind. The constructor must run
 * before unbind, and unbind works only once, because the held target is the sign that the bindings
 * are still live.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.RoundProgressBar;

public class CompactUploadOwnerAdapter$IndoorViewHolder_ViewBinding implements Unbinder {
  private CompactUploadOwnerAdapter.IndoorViewHolder target;

  @UiThread
  public CompactUploadOwnerAdapter$IndoorViewHolder_ViewBinding(
      CompactUploadOwnerAdapter.IndoorViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife fails with the quoted field name if the id is absent
    // from the layout or the view has another type.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mImgFirstFigure = Utils.findRequiredViewAsType(source, R.id.img_first_figure, "field 'mImgFirstFigure'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactUploadOwnerAdapter.IndoorViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mImgFirstFigure = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
  }
}
