/*
 * Generated ButterKnife binding that looks up the five views of a photo row by id and stores them
 * in the holder's fields, and that clears them again on unbind. Each lookup is required, so a
 * layout lacking one of these ids, or holding a view of another type there, fails at construction
 * instead of leaving a null field.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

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

public class CompactFileUploadPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private CompactFileUploadPhotoAdapter.PhotoViewHolder target;

  @UiThread
  public CompactFileUploadPhotoAdapter$PhotoViewHolder_ViewBinding(
      CompactFileUploadPhotoAdapter.PhotoViewHolder target, View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.mTvPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_photo_name, "field 'mTvPhotoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactFileUploadPhotoAdapter.PhotoViewHolder target = this.target;
    // Unbinding is single use: a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mImgHousePhoto = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mTvPhotoName = null;
  }
}
