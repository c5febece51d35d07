/*
 * Connects a UnitViewHolder to its item layout. The constructor fills the holder's photo, progress
 * overlay, round progress bar and delete button fields from views found by id under the source
 * view. Unbind reads the target once, nulls the stored reference, then nulls the four fields, so a
 * repeated call throws instead of touching a released holder.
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

public class HouseUploadUnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private HouseUploadUnitAdapter.UnitViewHolder target;

  @UiThread
  public HouseUploadUnitAdapter$UnitViewHolder_ViewBinding(HouseUploadUnitAdapter.UnitViewHolder target,
      View source) {
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    // RoundProgressBar is the app's own widget class, and the found view is cast to that type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseUploadUnitAdapter.UnitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mBtnDelete = null;
  }
}
