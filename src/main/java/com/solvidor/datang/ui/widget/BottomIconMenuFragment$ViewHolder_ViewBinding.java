/*
 * Binds the three views of a BottomIconMenuFragment.ViewHolder from its item view by id, and
 * clears them again on unbind. Each lookup throws an exception naming the field if the view is
 * missing or has the wrong type.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BottomIconMenuFragment$ViewHolder_ViewBinding implements Unbinder {
  private BottomIconMenuFragment.ViewHolder target;

  @UiThread
  public BottomIconMenuFragment$ViewHolder_ViewBinding(BottomIconMenuFragment.ViewHolder target, View source) {
    this.target = target;

    target.mLinearCall = Utils.findRequiredViewAsType(source, R.id.linear_call, "field 'mLinearCall'", LinearLayout.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomIconMenuFragment.ViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearCall = null;
    target.mImgIcon = null;
    target.mTvText = null;
  }
}
