/*
 * Butter Knife binding for the upload-photo row holder. The constructor resolves five required
 * child views: the image, delete button, progress overlay, round progress bar and name text. It
 * writes each into the matching holder field. unbind nulls all five and forgets the target, so the
 * binding can be released only once.
 */
package com.solvidor.datang.ui.module.house.adapter;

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

public class TrackEntrustUploadPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private TrackEntrustUploadPhotoAdapter.PhotoViewHolder target;

  @UiThread
  public TrackEntrustUploadPhotoAdapter$PhotoViewHolder_ViewBinding(
      TrackEntrustUploadPhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if its id is missing from the row layout or the view has
    // a different type. The quoted field name is used in that error.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.mTvPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_photo_name, "field 'mTvPhotoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackEntrustUploadPhotoAdapter.PhotoViewHolder target = this.target;
    // Guards against a repeated unbind, which throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views be collected even if the holder object lives on.
    target.mImgHousePhoto = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mTvPhotoName = null;
  }
}
