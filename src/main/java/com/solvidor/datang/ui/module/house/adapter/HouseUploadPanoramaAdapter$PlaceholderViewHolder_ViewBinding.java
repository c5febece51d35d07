/*
 * Binds the placeholder item's two views, the empty-state image and the upload label, into a
 * PlaceholderViewHolder, and unbind clears them. Both are kept as plain View, so nothing is
 * checked beyond finding each id.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseUploadPanoramaAdapter$PlaceholderViewHolder_ViewBinding implements Unbinder {
  private HouseUploadPanoramaAdapter.PlaceholderViewHolder target;

  @UiThread
  public HouseUploadPanoramaAdapter$PlaceholderViewHolder_ViewBinding(
      HouseUploadPanoramaAdapter.PlaceholderViewHolder target, View source) {
    this.target = target;

    target.mIvNoVr = Utils.findRequiredView(source, R.id.iv_no_vr, "field 'mIvNoVr'");
    target.mTvUpload = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseUploadPanoramaAdapter.PlaceholderViewHolder target = this.target;
    // As in the panorama binding, target is cleared before the fields, so a repeated unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNoVr = null;
    target.mTvUpload = null;
  }
}
