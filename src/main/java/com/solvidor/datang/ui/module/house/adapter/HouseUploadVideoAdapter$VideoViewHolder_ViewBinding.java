/*
 * Binds the video row's five views into a VideoViewHolder and clears them again on unbind. The
 * thumbnail, delete button, progress overlay, progress bar and play icon are each looked up by id
 * in the inflated row and checked against the field's type. Only one unbind is allowed per
 * binding, since the target is nulled on the first call.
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

public class HouseUploadVideoAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private HouseUploadVideoAdapter.VideoViewHolder target;

  @UiThread
  public HouseUploadVideoAdapter$VideoViewHolder_ViewBinding(
      HouseUploadVideoAdapter.VideoViewHolder target, View source) {
    this.target = target;

    // The img_photo view becomes the video thumbnail field; findRequiredViewAsType throws if the
    // id is absent or the view is not an ImageView.
    target.mImgHouseVideo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHouseVideo'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.mImgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImgPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseUploadVideoAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes any later unbind hit the check above instead
    // of running twice.
    this.target = null;

    target.mImgHouseVideo = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mImgPlay = null;
  }
}
