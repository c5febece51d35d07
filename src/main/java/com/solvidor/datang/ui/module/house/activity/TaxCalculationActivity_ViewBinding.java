/*
 * Binds the two views of TaxCalculationActivity with Butter Knife: the constructor looks up a
 * ViewPager and an ExtensionTabLayout by resource id and writes them into the activity's fields,
 * and unbind clears them again.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class TaxCalculationActivity_ViewBinding implements Unbinder {
  private TaxCalculationActivity target;

  @UiThread
  public TaxCalculationActivity_ViewBinding(TaxCalculationActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxCalculationActivity_ViewBinding(TaxCalculationActivity target, View source) {
    this.target = target;

    target.mPagerFragmentContainer = Utils.findRequiredViewAsType(source, R.id.viewpage_tax_calculation_info_fragment, "field 'mPagerFragmentContainer'", ViewPager.class);
    target.mLayoutTaxCalculation = Utils.findRequiredViewAsType(source, R.id.tab_layout_tax_calculation, "field 'mLayoutTaxCalculation'", ExtensionTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxCalculationActivity target = this.target;
    // Because target is read and then set to null before the fields are cleared, a second unbind
    // call fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerFragmentContainer = null;
    target.mLayoutTaxCalculation = null;
  }
}
