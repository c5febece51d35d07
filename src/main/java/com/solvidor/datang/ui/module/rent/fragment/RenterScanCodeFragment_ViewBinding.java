/*
 * Binds the five views of a RenterScanCodeFragment by ID with Butter Knife and clears them again
 * on unbind. This binding adds no listeners, so unbinding only nulls the fields and the stored
 * target.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RenterScanCodeFragment_ViewBinding implements Unbinder {
  private RenterScanCodeFragment target;

  @UiThread
  public RenterScanCodeFragment_ViewBinding(RenterScanCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view is of the wrong class.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvChangeBank = Utils.findRequiredViewAsType(source, R.id.tv_change_bank, "field 'tvChangeBank'", TextView.class);
    target.tvNoticeOne = Utils.findRequiredViewAsType(source, R.id.tv_notice_one, "field 'tvNoticeOne'", TextView.class);
    target.tvNoticeTwo = Utils.findRequiredViewAsType(source, R.id.tv_notice_two, "field 'tvNoticeTwo'", TextView.class);
    target.tvNoticeThree = Utils.findRequiredViewAsType(source, R.id.tv_notice_three, "field 'tvNoticeThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenterScanCodeFragment target = this.target;
    // Clearing target first makes any second unbind call throw, rather than nulling fields again
    // without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.tvChangeBank = null;
    target.tvNoticeOne = null;
    target.tvNoticeTwo = null;
    target.tvNoticeThree = null;
  }
}
