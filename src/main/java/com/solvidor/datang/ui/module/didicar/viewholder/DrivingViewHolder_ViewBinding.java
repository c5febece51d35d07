/*
 * Fills DrivingViewHolder's four text fields by id from a source view and nulls them again on
 * unbind, keeping the holder until then.
 */
package com.solvidor.datang.ui.module.didicar.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DrivingViewHolder_ViewBinding implements Unbinder {
  private DrivingViewHolder target;

  @UiThread
  public DrivingViewHolder_ViewBinding(DrivingViewHolder target, View source) {
    this.target = target;

    // Each id must be present and be a TextView, otherwise the lookup fails and names the quoted
    // field in its message.
    target.mTxtDrivingDist = Utils.findRequiredViewAsType(source, R.id.txt_driving_dist, "field 'mTxtDrivingDist'", TextView.class);
    target.mTxtDrivingDuration = Utils.findRequiredViewAsType(source, R.id.txt_driving_duration, "field 'mTxtDrivingDuration'", TextView.class);
    target.mTxtMoneyInteger = Utils.findRequiredViewAsType(source, R.id.txt_money_integer, "field 'mTxtMoneyInteger'", TextView.class);
    target.mTxtMoneyFloat = Utils.findRequiredViewAsType(source, R.id.txt_money_float, "field 'mTxtMoneyFloat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets the holder stay reachable without keeping the layout alive.
    target.mTxtDrivingDist = null;
    target.mTxtDrivingDuration = null;
    target.mTxtMoneyInteger = null;
    target.mTxtMoneyFloat = null;
  }
}
