/*
 * Looks up the four views of a key-upload photo row and assigns them to
 * HouseKeyUploadUnitAdapter.PhotoViewHolder, then clears them on unbind. The constructor checks
 * each id and type as it goes, so a missing or mistyped view fails when the holder is built, not
 * when it is bound. unbind() nulls target before the fields and throws IllegalStateException if
 * called a second time.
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

public class HouseKeyUploadUnitAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private HouseKeyUploadUnitAdapter.PhotoViewHolder target;

  @UiThread
  public HouseKeyUploadUnitAdapter$PhotoViewHolder_ViewBinding(
      HouseKeyUploadUnitAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    // The field named mImgHousePhoto is bound to the id img_photo, not img_house_photo.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    // The progress view must be the app's RoundProgressBar widget; a plain progress bar would fail
    // this type check.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseKeyUploadUnitAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
  }
}
