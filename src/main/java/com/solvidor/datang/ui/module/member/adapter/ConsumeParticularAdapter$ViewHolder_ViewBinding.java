/*
 * Fills the consumption row holder's four text views and its round head image from the inflated
 * row, and nulls them again on unbind. The constructor must get the row root that holds every id.
 * After that, the holder's fields stay usable until unbind runs.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ConsumeParticularAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsumeParticularAdapter.ViewHolder target;

  @UiThread
  public ConsumeParticularAdapter$ViewHolder_ViewBinding(ConsumeParticularAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so a
    // layout change fails when the row is created rather than when it is bound.
    target.mTvConsumptionName = Utils.findRequiredViewAsType(source, R.id.tv_consumption_name, "field 'mTvConsumptionName'", TextView.class);
    target.mTvConsumptionType = Utils.findRequiredViewAsType(source, R.id.tv_consumption_type, "field 'mTvConsumptionType'", TextView.class);
    target.mTvConsumptionValue = Utils.findRequiredViewAsType(source, R.id.tv_consumption_value, "field 'mTvConsumptionValue'", TextView.class);
    target.mTvConsumptionTime = Utils.findRequiredViewAsType(source, R.id.tv_consumption_time, "field 'mTvConsumptionTime'", TextView.class);
    target.mCircleHead = Utils.findRequiredViewAsType(source, R.id.circle_head, "field 'mCircleHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeParticularAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConsumptionName = null;
    target.mTvConsumptionType = null;
    target.mTvConsumptionValue = null;
    target.mTvConsumptionTime = null;
    target.mCircleHead = null;
  }
}
