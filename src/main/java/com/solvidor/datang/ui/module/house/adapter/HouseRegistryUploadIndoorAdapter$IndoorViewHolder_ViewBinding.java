/*
 * Fills the view fields of an indoor photo item holder from its inflated layout, and empties them
 * again when the bindings are released. The constructor looks up six views by resource id, each
 * one required and cast to the field's type, and keeps the holder as its target. unbind clears
 * that target before nulling the fields, so the bindings can be released only once.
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

public class HouseRegistryUploadIndoorAdapter$IndoorViewHolder_ViewBinding implements Unbinder {
  private HouseRegistryUploadIndoorAdapter.IndoorViewHolder target;

  @UiThread
  public HouseRegistryUploadIndoorAdapter$IndoorViewHolder_ViewBinding(
      HouseRegistryUploadIndoorAdapter.IndoorViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, stops the binding with an error that names the
    // quoted field.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mImgFirstFigure = Utils.findRequiredViewAsType(source, R.id.img_first_figure, "field 'mImgFirstFigure'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRegistryUploadIndoorAdapter.IndoorViewHolder target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mImgFirstFigure = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mTvType = null;
  }
}
