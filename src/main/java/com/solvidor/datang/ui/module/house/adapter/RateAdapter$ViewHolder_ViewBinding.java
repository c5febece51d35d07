/*
 * Generated binding that looks up the row's year TextView in the inflated item view, assigns it to
 * the RateAdapter.ViewHolder field, and clears it again on unbind.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RateAdapter.ViewHolder target;

  @UiThread
  public RateAdapter$ViewHolder_ViewBinding(RateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no tv_year view or it is not a TextView, so a layout
    // mismatch surfaces immediately.
    target.mTvShowYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvShowYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowYear = null;
  }
}
