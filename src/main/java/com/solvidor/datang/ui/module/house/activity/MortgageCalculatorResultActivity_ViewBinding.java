/*
 * Finds five views by id under a root view and assigns them to the result activity's fields: a
 * RecyclerView, a rate display view, two TextViews for the loan total and the interest payment,
 * and a tab layout. unbind sets all five back to null. The one-argument constructor searches from
 * the window's decor view, so the activity's layout must already be set when the binding is
 * created.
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
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.ShowRateRoundView;

public class MortgageCalculatorResultActivity_ViewBinding implements Unbinder {
  private MortgageCalculatorResultActivity target;

  @UiThread
  public MortgageCalculatorResultActivity_ViewBinding(MortgageCalculatorResultActivity target) {
    // Using the decor view as the root means the lookups fail unless the content view has been set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MortgageCalculatorResultActivity_ViewBinding(MortgageCalculatorResultActivity target,
      View source) {
    // The target is kept so unbind can find the fields to clear and can tell whether it already
    // ran.
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.loan_infor_show_view, "field 'recyclerView'", RecyclerView.class);
    target.showRateRoundView = Utils.findRequiredViewAsType(source, R.id.show_rate_proportion, "field 'showRateRoundView'", ShowRateRoundView.class);
    target.loanTotalView = Utils.findRequiredViewAsType(source, R.id.loan_total, "field 'loanTotalView'", TextView.class);
    target.interestPaymentView = Utils.findRequiredViewAsType(source, R.id.interest_payment, "field 'interestPaymentView'", TextView.class);
    target.mMortagageCalculatorTablayout = Utils.findRequiredViewAsType(source, R.id.tl_mortgage_calculator_tablayout, "field 'mMortagageCalculatorTablayout'", ExtensionTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MortgageCalculatorResultActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once it no longer needs
    // them.
    target.recyclerView = null;
    target.showRateRoundView = null;
    target.loanTotalView = null;
    target.interestPaymentView = null;
    target.mMortagageCalculatorTablayout = null;
  }
}
