/*
 * Connects the views of one panorama row to the fields of a PanoramaViewHolder, then releases
 * them. The constructor looks up each view by id under the row's root view and stores it in the
 * holder, and unbind clears those same fields. Bind must come first, and unbind may run only once.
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

public class HouseTrackUploadPanoramaAdapter$PanoramaViewHolder_ViewBinding implements Unbinder {
  private HouseTrackUploadPanoramaAdapter.PanoramaViewHolder target;

  @UiThread
  public HouseTrackUploadPanoramaAdapter$PanoramaViewHolder_ViewBinding(HouseTrackUploadPanoramaAdapter.PanoramaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class;
    // the quoted string names the field in that error.
    target.mImgPanorama = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPanorama'", ImageView.class);
    target.mIgvVrLogo = Utils.findRequiredViewAsType(source, R.id.igv_vr_logo, "field 'mIgvVrLogo'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'progressBar'", RoundProgressBar.class);
    target.txtFailed = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'txtFailed'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'mUpload'", TextView.class);
    target.mTvVr123 = Utils.findRequiredViewAsType(source, R.id.tv_vr_123, "field 'mTvVr123'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTrackUploadPanoramaAdapter.PanoramaViewHolder target = this.target;
    // After the first unbind the target is already null, so a second call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPanorama = null;
    target.mIgvVrLogo = null;
    target.mBtnDelete = null;
    target.progressBar = null;
    target.txtFailed = null;
    target.mTvStatus = null;
    target.mUpload = null;
    target.mTvVr123 = null;
  }
}
