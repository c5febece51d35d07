/*
 * Finds the six timeline row views inside an inflated log item and assigns them to a
 * CompatTrackLogAdapter.ViewHolder, then nulls them on unbind. Unbind may be called only once
 * after construction; a second call throws because the target has already been cleared.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CompatTrackLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompatTrackLogAdapter.ViewHolder target;

  @UiThread
  public CompatTrackLogAdapter$ViewHolder_ViewBinding(CompatTrackLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The first three rows are looked up as plain View and the last three as TextView. Each lookup
    // fails with the quoted field name if the id is missing.
    target.mViewFirstLine = Utils.findRequiredView(source, R.id.view_first_line, "field 'mViewFirstLine'");
    target.mViewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'mViewCircle'");
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompatTrackLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewFirstLine = null;
    target.mViewCircle = null;
    target.mViewBottom = null;
    target.mTvTrackTime = null;
    target.mTvContent = null;
    target.mTvUserName = null;
  }
}
