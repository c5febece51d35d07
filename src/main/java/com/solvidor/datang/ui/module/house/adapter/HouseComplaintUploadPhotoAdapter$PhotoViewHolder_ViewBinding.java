/*
 * Copies the four views of an upload-photo row (image, delete button, progress overlay and round
 * progress bar) into the fields of HouseComplaintUploadPhotoAdapter.PhotoViewHolder, and nulls
 * them on unbind. Each lookup goes by id in the inflated row and fails with an exception naming
 * the field if the view is absent or of another type. unbind throws if called a second time.
 */
package com.solvidor.datang.ui.module.house.adapter;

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

public class HouseComplaintUploadPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private HouseComplaintUploadPhotoAdapter.PhotoViewHolder target;

  @UiThread
  public HouseComplaintUploadPhotoAdapter$PhotoViewHolder_ViewBinding(
      HouseComplaintUploadPhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    // The view under this id must be a RoundProgressBar, not a plain ProgressBar, or the typed
    // lookup fails.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseComplaintUploadPhotoAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call sees it null and throws.
    this.target = null;

    target.mImgHousePhoto = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
  }
}
