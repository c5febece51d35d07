/*
 * Connects the two views of the video cell, the ImageView view_multi and the FrameLayout fram_img,
 * to VideoViewHolder fields, and clears both in unbind. WorkCirclePublishAdapter resizes both of
 * these views once a video frame has loaded.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkCirclePublishAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private WorkCirclePublishAdapter.VideoViewHolder target;

  @UiThread
  public WorkCirclePublishAdapter$VideoViewHolder_ViewBinding(WorkCirclePublishAdapter.VideoViewHolder target, View source) {
    this.target = target;

    target.multiImageView = Utils.findRequiredViewAsType(source, R.id.view_multi, "field 'multiImageView'", ImageView.class);
    // Like the line above, this throws if fram_img is missing or is not a FrameLayout.
    target.mFramImg = Utils.findRequiredViewAsType(source, R.id.fram_img, "field 'mFramImg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCirclePublishAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line runs, calling unbind again throws IllegalStateException.
    this.target = null;

    target.multiImageView = null;
    target.mFramImg = null;
  }
}
