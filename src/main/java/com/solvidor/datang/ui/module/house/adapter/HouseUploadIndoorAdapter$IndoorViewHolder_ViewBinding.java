/*
 * Binds the six views of an indoor photo row into the fields of an IndoorViewHolder, and clears
 * them again on unbind. The constructor looks up each view by id in the given source view and
 * stores it in the holder. unbind nulls the same fields and works only once for each binding.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.RoundProgressBar;

public class HouseUploadIndoorAdapter$IndoorViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HouseUploadIndoorAdapter.IndoorViewHolder target;

  @UiThread
  public HouseUploadIndoorAdapter$IndoorViewHolder_ViewBinding(HouseUploadIndoorAdapter.IndoorViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType throws if the id is missing from
    // source or the view is not of the given class. The quoted field name appears in that error
    // message.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mImgFirstFigure = Utils.findRequiredViewAsType(source, R.id.img_first_figure, "field 'mImgFirstFigure'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HouseUploadIndoorAdapter.IndoorViewHolder target = this.target;
    // A second call finds target already null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the holder no longer references these views after unbinding.
    target.mImgHousePhoto = null;
    target.mImgFirstFigure = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mTvType = null;
  }
}
