/*
 * Connects the four views of a track photo row to the holder's fields and later clears them. The
 * constructor looks each view up by id inside the row's root view and casts it to the field's
 * type. unbind drops the holder reference first and then nulls every field, so each binding can be
 * undone only once.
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

public class TrackUploadPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private TrackUploadPhotoAdapter.PhotoViewHolder target;

  @UiThread
  public TrackUploadPhotoAdapter$PhotoViewHolder_ViewBinding(
      TrackUploadPhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, so item_house_photo
    // must hold all four ids.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackUploadPhotoAdapter.PhotoViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
  }
}
