/*
 * Fills each view field of a VideoViewHolder from the inflated row by resource id, using
 * ButterKnife's Utils, and nulls all of them on unbind. The constructor runs on the UI thread with
 * the row's root view as source. After unbind the holder keeps no references to those views, and
 * this binding object cannot be unbound again.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.widget.UploadProgressStatusView;

public class HouseVideoAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private HouseVideoAdapter.VideoViewHolder target;

  @UiThread
  public HouseVideoAdapter$VideoViewHolder_ViewBinding(HouseVideoAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the view to the given class. The
    // quoted field name goes into the error it raises when the view is absent or of the wrong
    // type.
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.tvVideoLocation = Utils.findRequiredViewAsType(source, R.id.tv_video_location, "field 'tvVideoLocation'", TextView.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    // These three fields are plain Views, so findRequiredView is used without a cast.
    target.viewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
    target.viewUploading = Utils.findRequiredView(source, R.id.view_uploading, "field 'viewUploading'");
    target.viewUploadError = Utils.findRequiredView(source, R.id.view_upload_error, "field 'viewUploadError'");
    target.imgVideoSelector = Utils.findRequiredViewAsType(source, R.id.img_video_selector, "field 'imgVideoSelector'", CheckBox.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", UploadProgressStatusView.class);
    target.videoCreatTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'videoCreatTime'", TextView.class);
    target.mIvCreateAudio = Utils.findRequiredViewAsType(source, R.id.iv_create_audio, "field 'mIvCreateAudio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVideoAdapter.VideoViewHolder target = this.target;
    // The field is cleared right after this check, so unbinding twice throws rather than nulling
    // views on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVideo = null;
    target.mIvPlay = null;
    target.tvVideoLocation = null;
    target.mTvHouseName = null;
    target.viewMask = null;
    target.viewUploading = null;
    target.viewUploadError = null;
    target.imgVideoSelector = null;
    target.tvVideoName = null;
    target.statusView = null;
    target.videoCreatTime = null;
    target.mIvCreateAudio = null;
  }
}
