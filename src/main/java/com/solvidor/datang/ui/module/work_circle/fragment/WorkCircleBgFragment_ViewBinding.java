/*
 * Assigns the three views WorkCircleBgFragment uses from its layout, failing with an exception
 * that names the field if any view is missing or of the wrong type. unbind nulls those fields and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.work_circle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkCircleBgFragment_ViewBinding implements Unbinder {
  private WorkCircleBgFragment target;

  @UiThread
  public WorkCircleBgFragment_ViewBinding(WorkCircleBgFragment target, View source) {
    this.target = target;

    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCircleBgFragment target = this.target;
    // The null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBg = null;
    target.mImgHead = null;
    target.mTvUserName = null;
  }
}
