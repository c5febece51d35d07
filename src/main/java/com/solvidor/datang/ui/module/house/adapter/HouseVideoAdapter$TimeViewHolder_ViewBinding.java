/*
 * Connects a TimeViewHolder to its date text view by looking it up in the row layout, and drops
 * that reference again when unbind is called.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseVideoAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private HouseVideoAdapter.TimeViewHolder target;

  @UiThread
  public HouseVideoAdapter$TimeViewHolder_ViewBinding(HouseVideoAdapter.TimeViewHolder target,
      View source) {
    this.target = target;

    target.tvLookDate = Utils.findRequiredViewAsType(source, R.id.tv_look_date, "field 'tvLookDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVideoAdapter.TimeViewHolder target = this.target;
    // The target is set to null just below, so any second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLookDate = null;
  }
}
