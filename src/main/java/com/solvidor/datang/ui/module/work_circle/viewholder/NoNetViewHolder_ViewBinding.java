/*
 * Fills the two view fields of NoNetViewHolder from a source view and clears them again on unbind.
 * A missing id or wrong view class fails here in the constructor.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NoNetViewHolder_ViewBinding implements Unbinder {
  private NoNetViewHolder target;

  @UiThread
  public NoNetViewHolder_ViewBinding(NoNetViewHolder target, View source) {
    this.target = target;

    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mFramNoNet = Utils.findRequiredViewAsType(source, R.id.fram_no_net, "field 'mFramNoNet'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoNetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the view fields, so calling unbind a second time throws instead of silently
    // clearing nothing.
    this.target = null;

    target.mTvError = null;
    target.mFramNoNet = null;
  }
}
