/*
 * Binds seven views from ScanCodeAuthActivity's layout to the activity's fields when the binding
 * is built, and clears them again on unbind. Construction looks up each view by id under a root
 * view. unbind nulls the same fields and drops the activity reference, and it may be called only
 * once.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ScanCodeAuthActivity_ViewBinding implements Unbinder {
  private ScanCodeAuthActivity target;

  @UiThread
  public ScanCodeAuthActivity_ViewBinding(ScanCodeAuthActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeAuthActivity_ViewBinding(ScanCodeAuthActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws, and the quoted field
    // name in the message shows which binding failed.
    target.relaContent = Utils.findRequiredViewAsType(source, R.id.rela_content, "field 'relaContent'", RelativeLayout.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mLineLeft = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'mLineLeft'", TextView.class);
    target.mLineRight = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'mLineRight'", TextView.class);
    target.mTvRenter = Utils.findRequiredViewAsType(source, R.id.tv_renter, "field 'mTvRenter'", TextView.class);
    target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'mTvContract'", TextView.class);
    target.mLayoutRentLabel = Utils.findRequiredViewAsType(source, R.id.layout_rent_label, "field 'mLayoutRentLabel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeAuthActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaContent = null;
    target.mTvOwner = null;
    target.mLineLeft = null;
    target.mLineRight = null;
    target.mTvRenter = null;
    target.mTvContract = null;
    target.mLayoutRentLabel = null;
  }
}
