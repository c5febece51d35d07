/*
 * Attaches the preview activity's video view and its frame container to the activity's fields, and
 * detaches them again on unbind, following ButterKnife's Unbinder contract.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.widget.AlbumsVideoView;

public class WorkCircleVideoPreviewActivity_ViewBinding implements Unbinder {
  private WorkCircleVideoPreviewActivity target;

  @UiThread
  public WorkCircleVideoPreviewActivity_ViewBinding(WorkCircleVideoPreviewActivity target) {
    // With no source view given, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkCircleVideoPreviewActivity_ViewBinding(WorkCircleVideoPreviewActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.gpVideo, "field 'videoView'", AlbumsVideoView.class);
    target.mFrameVideo = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'mFrameVideo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCircleVideoPreviewActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.mFrameVideo = null;
  }
}
