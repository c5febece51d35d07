/*
 * Binds the two views of a panorama page to HouseDetailAlbumAdapter.VrViewHolder and releases both
 * on unbind. The view at img_house_photo must be a VrImageView and the one at iv_panorama an
 * ImageView, or construction fails with an exception. A second unbind() throws
 * IllegalStateException, because the first one nulls target.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.VrImageView;

public class HouseDetailAlbumAdapter$VrViewHolder_ViewBinding implements Unbinder {
  private HouseDetailAlbumAdapter.VrViewHolder target;

  @UiThread
  public HouseDetailAlbumAdapter$VrViewHolder_ViewBinding(HouseDetailAlbumAdapter.VrViewHolder target,
      View source) {
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_house_photo, "field 'mImgHousePhoto'", VrImageView.class);
    target.mIvPanorama = Utils.findRequiredViewAsType(source, R.id.iv_panorama, "field 'mIvPanorama'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailAlbumAdapter.VrViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mIvPanorama = null;
  }
}
