/*
 * Binds the four views of TaxCalculationResultActivity with Butter Knife. The constructor looks up
 * two TextViews, a RecyclerView and a ShowRateRoundView by resource id and stores them in the
 * activity's fields, and unbind sets them back to null.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ShowRateRoundView;

public class TaxCalculationResultActivity_ViewBinding implements Unbinder {
  private TaxCalculationResultActivity target;

  @UiThread
  public TaxCalculationResultActivity_ViewBinding(TaxCalculationResultActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxCalculationResultActivity_ViewBinding(TaxCalculationResultActivity target, View source) {
    this.target = target;

    // The quoted field text is used only in the error Butter Knife raises when the id is missing
    // or the view has another type.
    target.showHouseTotalView = Utils.findRequiredViewAsType(source, R.id.show_house_total_view, "field 'showHouseTotalView'", TextView.class);
    target.showTaxesTotalView = Utils.findRequiredViewAsType(source, R.id.show_taxes_total_view, "field 'showTaxesTotalView'", TextView.class);
    target.showTaxCountResultView = Utils.findRequiredViewAsType(source, R.id.show_tax_count_result, "field 'showTaxCountResultView'", RecyclerView.class);
    target.showRateRoundView = Utils.findRequiredViewAsType(source, R.id.show_rate_proportion, "field 'showRateRoundView'", ShowRateRoundView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxCalculationResultActivity target = this.target;
    // Because target is cleared before the fields, any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showHouseTotalView = null;
    target.showTaxesTotalView = null;
    target.showTaxCountResultView = null;
    target.showRateRoundView = null;
  }
}
