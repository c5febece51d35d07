/*
 * Links an IMPhotoAdapter.ViewHolder's picture field to the ImageView with id img_picture inside a
 * row view, and clears that link again on unbind.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IMPhotoAdapter.ViewHolder target;

  @UiThread
  public IMPhotoAdapter$ViewHolder_ViewBinding(IMPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the source has no view with this id or it is not an ImageView, and the
    // quoted field name shows up in that error.
    target.mImgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'mImgPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMPhotoAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call throws and each binding can
    // be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPicture = null;
  }
}
