/*
 * Finds the preview ImageView with id img_house_video_preview in a video page layout and stores it
 * in HouseDetailAlbumAdapter.VideoViewHolder, clearing it again on unbind.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseDetailAlbumAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private HouseDetailAlbumAdapter.VideoViewHolder target;

  @UiThread
  public HouseDetailAlbumAdapter$VideoViewHolder_ViewBinding(
      HouseDetailAlbumAdapter.VideoViewHolder target, View source) {
    this.target = target;

    target.mImgHouseVideoPreview = Utils.findRequiredViewAsType(source, R.id.img_house_video_preview, "field 'mImgHouseVideoPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the method null the field before clearing the view,
    // so a second unbind throws.
    HouseDetailAlbumAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHouseVideoPreview = null;
  }
}
