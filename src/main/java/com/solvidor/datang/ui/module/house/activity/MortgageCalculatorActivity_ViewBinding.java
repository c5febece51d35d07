/*
 * Finds MortgageCalculatorActivity's pager and tab strip in a root view, assigns them to the
 * activity, and nulls them again in unbind. No click listeners are bound, so unbind only has these
 * two fields to clear.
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

public class MortgageCalculatorActivity_ViewBinding implements Unbinder {
  private MortgageCalculatorActivity target;

  @UiThread
  public MortgageCalculatorActivity_ViewBinding(MortgageCalculatorActivity target) {
    // Uses the decor view as root, so setContentView must already have run, as it does in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MortgageCalculatorActivity_ViewBinding(MortgageCalculatorActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if either view is missing from the layout or has the wrong
    // type.
    target.mPagerFragmentContainer = Utils.findRequiredViewAsType(source, R.id.pager_fragment_container, "field 'mPagerFragmentContainer'", ViewPager.class);
    target.mLayoutMortgageTab = Utils.findRequiredViewAsType(source, R.id.tab_layout_mortgage, "field 'mLayoutMortgageTab'", ExtensionTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MortgageCalculatorActivity target = this.target;
    // Fails on a second unbind, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerFragmentContainer = null;
    target.mLayoutMortgageTab = null;
  }
}
