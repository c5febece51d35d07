/*
 * Binds the placeholder row's upload prompt and no-video image into the holder's fields, and
 * clears them on unbind; a second unbind finds the target already null and throws.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseUploadVideoAdapter$PlaceholderViewHolder_ViewBinding implements Unbinder {
  private HouseUploadVideoAdapter.PlaceholderViewHolder target;

  @UiThread
  public HouseUploadVideoAdapter$PlaceholderViewHolder_ViewBinding(
      HouseUploadVideoAdapter.PlaceholderViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the inflated layout, and the quoted field
    // name goes into that error message.
    target.mTvUpload = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload'");
    target.mIvNoVideo = Utils.findRequiredView(source, R.id.iv_no_video, "field 'mIvNoVideo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseUploadVideoAdapter.PlaceholderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpload = null;
    target.mIvNoVideo = null;
  }
}
