/*
 * Binds the single TextView of a HiddenCallPhoneFragment.ViewHolder from a list row view, and
 * clears it again on unbind.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HiddenCallPhoneFragment$ViewHolder_ViewBinding implements Unbinder {
  private HiddenCallPhoneFragment.ViewHolder target;

  @UiThread
  public HiddenCallPhoneFragment$ViewHolder_ViewBinding(HiddenCallPhoneFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row has no tv_hidden_phone or that view is not a
    // TextView.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_hidden_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenCallPhoneFragment.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
  }
}
