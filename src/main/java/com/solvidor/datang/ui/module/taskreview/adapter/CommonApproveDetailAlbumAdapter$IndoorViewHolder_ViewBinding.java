/*
 * Fills the photo and delete-button fields of a CommonApproveDetailAlbumAdapter.IndoorViewHolder
 * from its cell view, and nulls them on unbind. Both lookups throw when their id is missing from
 * the layout. unbind can succeed only once, because it clears the target before the fields, so a
 * repeated call throws.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommonApproveDetailAlbumAdapter$IndoorViewHolder_ViewBinding implements Unbinder {
  private CommonApproveDetailAlbumAdapter.IndoorViewHolder target;

  @UiThread
  public CommonApproveDetailAlbumAdapter$IndoorViewHolder_ViewBinding(
      CommonApproveDetailAlbumAdapter.IndoorViewHolder target, View source) {
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredView(source, R.id.ibtn_delete, "field 'mBtnDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonApproveDetailAlbumAdapter.IndoorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mBtnDelete = null;
  }
}
