/*
 * Looks up the two views of ApprovePersonalActivity's layout, the tips text and the content list,
 * and stores them in its fields. unbind clears them again. The one-argument constructor searches
 * the window's decor view. unbind nulls both fields and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ApprovePersonalActivity_ViewBinding implements Unbinder {
  private ApprovePersonalActivity target;

  @UiThread
  public ApprovePersonalActivity_ViewBinding(ApprovePersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovePersonalActivity_ViewBinding(ApprovePersonalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRcContents = Utils.findRequiredViewAsType(source, R.id.rc_contents, "field 'mRcContents'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovePersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mRcContents = null;
  }
}
