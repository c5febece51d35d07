/*
 * Binds the eight views of a panorama list item into a PanoramaViewHolder and clears them again.
 * The constructor looks up each view by id in the item layout and stores it in the holder's
 * fields. unbind nulls those same fields and drops the held target, so it can run only once per
 * binding.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.RoundProgressBar;

public class HouseUploadPanoramaAdapter$PanoramaViewHolder_ViewBinding implements Unbinder {
  private HouseUploadPanoramaAdapter.PanoramaViewHolder target;

  @UiThread
  public HouseUploadPanoramaAdapter$PanoramaViewHolder_ViewBinding(
      HouseUploadPanoramaAdapter.PanoramaViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and it names the field in the message. A layout change that breaks a binding
    // therefore fails here, when the holder is created.
    target.mImgPanorama = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPanorama'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'progressBar'", RoundProgressBar.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'txtStatus'", TextView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.igvVrLogo = Utils.findRequiredViewAsType(source, R.id.igv_vr_logo, "field 'igvVrLogo'", ImageView.class);
    target.mTvVr123 = Utils.findRequiredViewAsType(source, R.id.tv_vr_123, "field 'mTvVr123'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseUploadPanoramaAdapter.PanoramaViewHolder target = this.target;
    // A second unbind call reaches this throw because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPanorama = null;
    target.mBtnDelete = null;
    target.progressBar = null;
    target.txtStatus = null;
    target.layoutStatus = null;
    target.tvUpload = null;
    target.igvVrLogo = null;
    target.mTvVr123 = null;
  }
}
