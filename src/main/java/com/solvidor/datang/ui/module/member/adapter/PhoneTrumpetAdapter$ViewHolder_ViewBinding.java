/*
 * Butter Knife binding that fills the four TextView fields of a PhoneTrumpetAdapter.ViewHolder
 * from its row view and later clears them. The constructor does the binding and unbind releases
 * it; unbind works once per binding object.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PhoneTrumpetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhoneTrumpetAdapter.ViewHolder target;

  @UiThread
  public PhoneTrumpetAdapter$ViewHolder_ViewBinding(PhoneTrumpetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if source has no view with that id or the view is not a TextView; the
    // quoted field name is used in that error message.
    target.mTvConsumptionName = Utils.findRequiredViewAsType(source, R.id.tv_consumption_name, "field 'mTvConsumptionName'", TextView.class);
    target.mTvConsumptionType = Utils.findRequiredViewAsType(source, R.id.tv_consumption_type, "field 'mTvConsumptionType'", TextView.class);
    target.mTvConsumptionValue = Utils.findRequiredViewAsType(source, R.id.tv_consumption_value, "field 'mTvConsumptionValue'", TextView.class);
    target.mTvConsumptionTime = Utils.findRequiredViewAsType(source, R.id.tv_consumption_time, "field 'mTvConsumptionTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneTrumpetAdapter.ViewHolder target = this.target;
    // A second unbind call stops here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConsumptionName = null;
    target.mTvConsumptionType = null;
    target.mTvConsumptionValue = null;
    target.mTvConsumptionTime = null;
  }
}
