/*
 * Binds the platform-name TextView of a SocialShareDialog.ViewHolder from the given item view, and
 * clears it again on unbind.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SocialShareDialog$ViewHolder_ViewBinding implements Unbinder {
  private SocialShareDialog.ViewHolder target;

  @UiThread
  public SocialShareDialog$ViewHolder_ViewBinding(SocialShareDialog.ViewHolder target, View source
  ) {
    this.target = target;

    // Throws if the item view has no view with this id or if that view is not a TextView.
    target.mTvPlatformName = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'mTvPlatformName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialShareDialog.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlatformName = null;
  }
}
