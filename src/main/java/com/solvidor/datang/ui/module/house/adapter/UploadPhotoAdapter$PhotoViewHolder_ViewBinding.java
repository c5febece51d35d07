/*
 * Connects the five views of a named photo row, including the name label, to the holder's fields
 * and later clears them. The constructor finds each view by id in the row's root view and casts it
 * to the field's type. unbind drops the holder reference before nulling every field, so each
 * binding can be undone only once.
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

public class UploadPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private UploadPhotoAdapter.PhotoViewHolder target;

  @UiThread
  public UploadPhotoAdapter$PhotoViewHolder_ViewBinding(UploadPhotoAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    // The name label must exist in item_house_photo_name, the layout this holder is inflated from,
    // or the lookup throws.
    target.mTvPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_photo_name, "field 'mTvPhotoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPhotoAdapter.PhotoViewHolder target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mTvPhotoName = null;
  }
}
