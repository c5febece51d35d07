/*
 * Looks up the four views of a photo row by id and stores them in the unit holder, then releases
 * all four when unbound. Each lookup throws if its view is missing or has another type, so any
 * layout bound through this class must contain every id with the matching view type.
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

public class HouseUploadOutUnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private HouseUploadOutUnitAdapter.UnitViewHolder target;

  @UiThread
  public HouseUploadOutUnitAdapter$UnitViewHolder_ViewBinding(
      HouseUploadOutUnitAdapter.UnitViewHolder target, View source) {
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseUploadOutUnitAdapter.UnitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before any field is touched; the view
    // fields are then nulled so the holder stops referencing its views.
    this.target = null;

    target.mImgHousePhoto = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mBtnDelete = null;
  }
}
