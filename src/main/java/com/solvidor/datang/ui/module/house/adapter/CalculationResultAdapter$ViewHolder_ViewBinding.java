/*
 * Connects a CalculationResultAdapter.ViewHolder to the number and title labels of one inflated
 * result row and detaches them in unbind.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CalculationResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, so a later unbind call finds null and throws.
   */
  private CalculationResultAdapter.ViewHolder target;

  @UiThread
  public CalculationResultAdapter$ViewHolder_ViewBinding(CalculationResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at row creation, naming the field in its message, if the layout lacks the id or holds
    // a view of another type there.
    target.showNumberView = Utils.findRequiredViewAsType(source, R.id.show_number, "field 'showNumberView'", TextView.class);
    target.showTitleView = Utils.findRequiredViewAsType(source, R.id.show_title, "field 'showTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculationResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showNumberView = null;
    target.showTitleView = null;
  }
}
