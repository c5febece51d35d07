/*
 * Binds the three text views of a tax result row to TaxCalculationResultAdapter.ViewHolder and
 * nulls them on unbind. A second unbind throws, because the target reference is cleared on the
 * first one.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TaxCalculationResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaxCalculationResultAdapter.ViewHolder target;

  @UiThread
  public TaxCalculationResultAdapter$ViewHolder_ViewBinding(
      TaxCalculationResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a row layout that is missing an id or uses a
    // non-TextView fails when the holder is created.
    target.taxColorView = Utils.findRequiredViewAsType(source, R.id.tax_color, "field 'taxColorView'", TextView.class);
    target.taxNameView = Utils.findRequiredViewAsType(source, R.id.tax_name, "field 'taxNameView'", TextView.class);
    target.taxValueView = Utils.findRequiredViewAsType(source, R.id.tax_value, "field 'taxValueView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxCalculationResultAdapter.ViewHolder target = this.target;
    // The fields were already nulled on the first call, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taxColorView = null;
    target.taxNameView = null;
    target.taxValueView = null;
  }
}
