/*
 * Connects ReservedFundsLoandFragment's two edit fields and its rate label to the layout and
 * routes input to the fragment. After each edit, text on the term field goes to changeYears. The
 * calculate button and the rate row go to clickStartCalculate and clickGetReserverFundRate through
 * debouncing click listeners. The listener objects and their views are kept so unbind can remove
 * exactly those.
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

public class ReservedFundsLoandFragment_ViewBinding implements Unbinder {
  private ReservedFundsLoandFragment target;

  private View loanYearEdittextView;

  /**
   * Kept so unbind can remove this exact watcher instance from the term field.
   */
  private TextWatcher loanYearTextWatcher;

  private View startCalculateView;

  private View rateView;

  @UiThread
  public ReservedFundsLoandFragment_ViewBinding(final ReservedFundsLoandFragment target,
      View source) {
    this.target = target;

    target.loanTotalEditext = Utils.findRequiredViewAsType(source, R.id.loan_total_editext, "field 'loanTotalEditext'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.loan_year_edittext, "field 'loanYearEdittext' and method 'changeYears'");
    target.loanYearEdittext = Utils.castView(view, R.id.loan_year_edittext, "field 'loanYearEdittext'", EditText.class);
    loanYearEdittextView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
    // changeYears; the other two methods are required by TextWatcher and do nothing.
    loanYearTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.changeYears(p0);
      }
    };
    ((TextView) view).addTextChangedListener(loanYearTextWatcher);
    target.showLoanRateView = Utils.findRequiredViewAsType(source, R.id.tv_show_loan_rate_view, "field 'showLoanRateView'", TextView.class);
    // The button and the rate row have no fields on the fragment, so they are looked up only to
    // attach listeners and are stored here for unbind.
    view = Utils.findRequiredView(source, R.id.bt_show_loan_rate_view, "method 'clickStartCalculate'");
    startCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartCalculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.reserved_funds_rate_view, "method 'clickGetReserverFundRate'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetReserverFundRate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservedFundsLoandFragment target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanTotalEditext = null;
    target.loanYearEdittext = null;
    target.showLoanRateView = null;

    ((TextView) loanYearEdittextView).removeTextChangedListener(loanYearTextWatcher);
    // The watcher has just been removed from the saved view, so later edits no longer reach
    // changeYears; only then are the references dropped.
    loanYearTextWatcher = null;
    loanYearEdittextView = null;

    startCalculateView.setOnClickListener(null);
    startCalculateView = null;
    rateView.setOnClickListener(null);
    rateView = null;
  }
}
