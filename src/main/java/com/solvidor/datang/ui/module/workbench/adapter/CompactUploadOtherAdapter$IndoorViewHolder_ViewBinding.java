/*
 * Fills the five view fields of an IndoorViewHolder by looking each one up under the given root
 * view by id and casting it to the field's type, and clears them again in unbind. The holder
 * reference is kept only from construction until the single allowed unbind call.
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

public class CompactUploadOtherAdapter$IndoorViewHolder_ViewBinding implements Unbinder {
  private CompactUploadOtherAdapter.IndoorViewHolder target;

  @UiThread
  public CompactUploadOtherAdapter$IndoorViewHolder_ViewBinding(
      CompactUploadOtherAdapter.IndoorViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the call throw, naming
    // the quoted field in the message.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mImgFirstFigure = Utils.findRequiredViewAsType(source, R.id.img_first_figure, "field 'mImgFirstFigure'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactUploadOtherAdapter.IndoorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail at the null check above.
    this.target = null;

    target.mImgHousePhoto = null;
    target.mImgFirstFigure = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
  }
}
