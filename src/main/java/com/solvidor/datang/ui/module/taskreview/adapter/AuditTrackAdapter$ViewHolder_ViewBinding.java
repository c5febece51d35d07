/*
 * Fills the view fields of an AuditTrackAdapter.ViewHolder from an inflated row, and clears them
 * again on unbind. The constructor looks up each field by resource id. unbind sets every field
 * back to null so the holder no longer holds on to the row's views.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AuditTrackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AuditTrackAdapter.ViewHolder target;

  @UiThread
  public AuditTrackAdapter$ViewHolder_ViewBinding(AuditTrackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout, so the layout must contain all
    // seven ids; the quoted field name is what the error message reports.
    target.mImgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'mImgUser'", ImageView.class);
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    target.mTvRoleStatus = Utils.findRequiredViewAsType(source, R.id.tv_role_status, "field 'mTvRoleStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlFile = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'mLlFile'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditTrackAdapter.ViewHolder target = this.target;
    // unbind can succeed only once, because the target is cleared before the fields; a second call
    // reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUser = null;
    target.mViewBottom = null;
    target.mTvRoleStatus = null;
    target.mTvTime = null;
    target.mTvPosition = null;
    target.mTvContent = null;
    target.mLlFile = null;
  }
}
