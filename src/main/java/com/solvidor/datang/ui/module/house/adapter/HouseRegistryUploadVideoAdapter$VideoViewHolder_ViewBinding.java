/*
 * Fills the four view fields of a video item holder from its inflated layout, and clears them on
 * unbind. Each view is looked up by resource id as required and cast to the field's type, so a
 * missing or mistyped view stops the binding. unbind nulls the stored target first, so a second
 * call throws instead of running again.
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

public class HouseRegistryUploadVideoAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private HouseRegistryUploadVideoAdapter.VideoViewHolder target;

  @UiThread
  public HouseRegistryUploadVideoAdapter$VideoViewHolder_ViewBinding(
      HouseRegistryUploadVideoAdapter.VideoViewHolder target, View source) {
    this.target = target;

    // This id is shared with the indoor photo layout, but here the view holds the video's
    // thumbnail.
    target.mImgHouseVideo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHouseVideo'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRegistryUploadVideoAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHouseVideo = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
  }
}
