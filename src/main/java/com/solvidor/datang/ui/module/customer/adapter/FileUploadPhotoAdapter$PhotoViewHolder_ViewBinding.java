/*
 * Fills the five view fields of a FileUploadPhotoAdapter.PhotoViewHolder from its inflated item
 * view and clears them again. The constructor runs from ButterKnife.bind in the holder's
 * constructor and looks each view up by id, cast to the field's type. unbind drops the holder and
 * every view reference, and it may run only once.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.RoundProgressBar;

public class FileUploadPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private FileUploadPhotoAdapter.PhotoViewHolder target;

  @UiThread
  public FileUploadPhotoAdapter$PhotoViewHolder_ViewBinding(
      FileUploadPhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    // The name label is the fifth required view, so item_customer_photo_name must hold
    // tv_photo_name alongside the four ids shared with the track photo row. If it is absent,
    // binding throws.
    target.mTvPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_photo_name, "field 'mTvPhotoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileUploadPhotoAdapter.PhotoViewHolder target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mTvPhotoName = null;
  }
}
