/*
 * Binds the three row views of an OrganizationBottomMenuFragment.ViewHolder from its item layout
 * by id and clears them again on unbind. If an id is missing or a view has a different type,
 * findRequiredViewAsType throws, so the layout must contain all three.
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

public class OrganizationBottomMenuFragment$ViewHolder_ViewBinding implements Unbinder {
  private OrganizationBottomMenuFragment.ViewHolder target;

  @UiThread
  public OrganizationBottomMenuFragment$ViewHolder_ViewBinding(
      OrganizationBottomMenuFragment.ViewHolder target, View source) {
    this.target = target;

    target.mLinearCall = Utils.findRequiredViewAsType(source, R.id.linear_call, "field 'mLinearCall'", LinearLayout.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationBottomMenuFragment.ViewHolder target = this.target;
    // unbind can run only once; target was set to null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearCall = null;
    target.mImgIcon = null;
    target.mTvText = null;
  }
}
