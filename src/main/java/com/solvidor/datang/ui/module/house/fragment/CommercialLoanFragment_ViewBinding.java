/*
 * Binds the CommercialLoanFragment layout: three views go into fields, text changes in the
 * loan-years field call changeYears, and taps on the calculate button and the rate row call
 * beginToCalculate and getBusinessRate. Views with listeners are kept here so unbind can detach
 * them. unbind works once and throws on a second call.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CommercialLoanFragment_ViewBinding implements Unbinder {

  private CommercialLoanFragment target;

  private TextWatcher loanYearsTextWatcher;
  private View loanYearsView;
  private View beginToCalculateView;
  private View businessRateView;

  @UiThread
  public CommercialLoanFragment_ViewBinding(final CommercialLoanFragment target, View source) {
    this.target = target;

    target.newBaseRateView = Utils.findRequiredViewAsType(source, R.id.tv_new_base_rate_view, "field 'newBaseRateView'", TextView.class);
    target.editextTotalLoanView = Utils.findRequiredViewAsType(source, R.id.et_editext_total_loan_view, "field 'editextTotalLoanView'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.et_loan_years_view, "field 'loanYearsView' and method 'changeYears'");
    target.loanYearsView = Utils.castView(view, R.id.et_loan_years_view, "field 'loanYearsView'", EditText.class);
    loanYearsView = view;
    loanYearsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // changeYears takes an Editable, so the value is passed on without a cast.
        target.changeYears(p0);
      }
    };
    ((TextView) view).addTextChangedListener(loanYearsTextWatcher);
    // The calculate button and the rate row are looked up only to attach click listeners; no
    // fragment field receives them.
    view = Utils.findRequiredView(source, R.id.bt_show_loan_rate_view, "method 'beginToCalculate'");
    beginToCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginToCalculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_rate_view, "method 'getBusinessRate'");
    businessRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBusinessRate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialLoanFragment target = this.target;
    // A null target means the bindings were already cleared, so this fails rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newBaseRateView = null;
    target.editextTotalLoanView = null;
    target.loanYearsView = null;

    ((TextView) loanYearsView).removeTextChangedListener(loanYearsTextWatcher);
    // The watcher was removed from the view above while this reference still pointed to it; only
    // after that is the reference dropped.
    loanYearsTextWatcher = null;
    loanYearsView = null;
    // Removing the click listeners drops their captured references to the fragment.
    beginToCalculateView.setOnClickListener(null);
    beginToCalculateView = null;
    businessRateView.setOnClickListener(null);
    businessRateView = null;
  }
}
