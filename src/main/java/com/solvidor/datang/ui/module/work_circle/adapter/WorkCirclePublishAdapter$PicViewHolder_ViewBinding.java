/*
 * Attaches the img_pic view from a picture cell's layout to PicViewHolder.mImgPic, and detaches it
 * again in unbind.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkCirclePublishAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private WorkCirclePublishAdapter.PicViewHolder target;

  @UiThread
  public WorkCirclePublishAdapter$PicViewHolder_ViewBinding(WorkCirclePublishAdapter.PicViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no img_pic view or if that view is not an ImageView, naming the
    // field in the message.
    target.mImgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'mImgPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCirclePublishAdapter.PicViewHolder target = this.target;
    // A second call to unbind fails with this exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPic = null;
  }
}
