/*
 * Connects a GroupLoadFragment to its inflated layout. The constructor finds each required view by
 * id and stores four EditTexts and two TextViews in the fragment's fields. It forwards each
 * EditText's afterTextChanged to a matching fragment method and sends clicks on three more views
 * to other fragment methods. Every view that gets a listener is also kept in a private field here,
 * with its TextWatcher, so unbind() can remove exactly those listeners later. The constructor runs
 * once after the layout exists, and unbind() may run at most once after that, since a second call
 * throws.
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

public class GroupLoadFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and callbacks. unbind() sets it to null, and that null also
   * marks the bindings as already cleared.
   */
  private GroupLoadFragment target;

  /**
   * Kept together with its watcher because removeTextChangedListener needs the same TextWatcher
   * instance that was added.
   */
  private View loanTotalEditextView;

  private TextWatcher loanTotalTextWatcher;

  private View fundsLoanTotalEditTextView;

  private TextWatcher fundsLoanTotalTextWatcher;

  private View businessLoanTotalEdittextView;

  private TextWatcher businessLoanTotalTextWatcher;

  private View loanYearEditTextView;

  private TextWatcher loanYearTextWatcher;

  /**
   * These three click-target views are held only so unbind() can clear their listeners; the
   * fragment itself has no field for them.
   */
  private View loanRateView;

  private View providentFundRateView;

  private View reservedFundsRateView;

  /**
   * Must run on the UI thread. If an id is absent, findRequiredView throws IllegalStateException
   * using the description string. castView throws if the view found is not an EditText.
   */
  @UiThread
  public GroupLoadFragment_ViewBinding(final GroupLoadFragment target, View source) {
    this.target = target;

    // Reused for each lookup, so at any point it holds the view just found, which the listener
    // code right after it attaches to.
    View view;
    view = Utils.findRequiredView(source, R.id.loan_total_edittext, "field 'loanTotalEditext' and method 'loanTotalEdittext'");
    target.loanTotalEditext = Utils.castView(view, R.id.loan_total_edittext, "field 'loanTotalEditext'", EditText.class);
    loanTotalEditextView = view;
    // Only afterTextChanged forwards to the fragment, passing the whole Editable, so the fragment
    // sees the final text once per edit; the other two callbacks are empty.
    loanTotalTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.loanTotalEdittext(p0);
      }
    };
    ((TextView) view).addTextChangedListener(loanTotalTextWatcher);
    // The other three EditTexts follow the same steps: find the view, cast it into the fragment
    // field, remember the view here, and attach a forwarding watcher.
    view = Utils.findRequiredView(source, R.id.funds_loan_total_edittext, "field 'fundsLoanTotalEditText' and method 'fundsLoanTotalEdittext'");
    target.fundsLoanTotalEditText = Utils.castView(view, R.id.funds_loan_total_edittext, "field 'fundsLoanTotalEditText'", EditText.class);
    fundsLoanTotalEditTextView = view;
    fundsLoanTotalTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.fundsLoanTotalEdittext(p0);
      }
    };
    ((TextView) view).addTextChangedListener(fundsLoanTotalTextWatcher);
    view = Utils.findRequiredView(source, R.id.business_loan_total_edittext, "field 'businessLoanTotalEdittext' and method 'businessLoanTotalEdittext'");
    target.businessLoanTotalEdittext = Utils.castView(view, R.id.business_loan_total_edittext, "field 'businessLoanTotalEdittext'", EditText.class);
    businessLoanTotalEdittextView = view;
    businessLoanTotalTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.businessLoanTotalEdittext(p0);
      }
    };
    ((TextView) view).addTextChangedListener(businessLoanTotalTextWatcher);
    view = Utils.findRequiredView(source, R.id.loan_year_edittext, "field 'loanYearEditText' and method 'loanYearEdittext'");
    target.loanYearEditText = Utils.castView(view, R.id.loan_year_edittext, "field 'loanYearEditText'", EditText.class);
    loanYearEditTextView = view;
    loanYearTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.loanYearEdittext(p0);
      }
    };
    ((TextView) view).addTextChangedListener(loanYearTextWatcher);
    // These two TextViews are bound as fields only, with no listener, so unbind() just sets them
    // to null.
    target.showFundsRateType = Utils.findRequiredViewAsType(source, R.id.show_funds_rate_type, "field 'showFundsRateType'", TextView.class);
    target.showBusinessRate = Utils.findRequiredViewAsType(source, R.id.tv_show_business_rate_type, "field 'showBusinessRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_show_loan_rate_view, "method 'clickStartCalculate'");
    loanRateView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread's next posted
    // pass after an earlier click, so a quick double tap runs clickStartCalculate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartCalculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.provident_fund_rate_view, "method 'providentFundRateView'");
    providentFundRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.providentFundRateView();
      }
    });
    view = Utils.findRequiredView(source, R.id.provident_business_rate_view, "method 'reservedFundsRateView'");
    reservedFundsRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reservedFundsRateView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupLoadFragment target = this.target;
    // target is read and cleared before anything else. A second unbind() therefore finds null and
    // throws, instead of calling removeTextChangedListener on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's fields to null drops its references to the old view tree, for example
    // when the fragment outlives its destroyed view.
    target.loanTotalEditext = null;
    target.fundsLoanTotalEditText = null;
    target.businessLoanTotalEdittext = null;
    target.loanYearEditText = null;
    target.showFundsRateType = null;
    target.showBusinessRate = null;

    ((TextView) loanTotalEditextView).removeTextChangedListener(loanTotalTextWatcher);
    // The watcher is removed before the field is set to null. Reversing the order would pass null
    // to removeTextChangedListener and leave the old watcher attached.
    loanTotalTextWatcher = null;
    loanTotalEditextView = null;
    ((TextView) fundsLoanTotalEditTextView).removeTextChangedListener(fundsLoanTotalTextWatcher);
    fundsLoanTotalTextWatcher = null;
    fundsLoanTotalEditTextView = null;
    ((TextView) businessLoanTotalEdittextView).removeTextChangedListener(businessLoanTotalTextWatcher);
    businessLoanTotalTextWatcher = null;
    businessLoanTotalEdittextView = null;
    ((TextView) loanYearEditTextView).removeTextChangedListener(loanYearTextWatcher);
    loanYearTextWatcher = null;
    loanYearEditTextView = null;

    // Clearing the click listeners stops the anonymous listeners, which capture the fragment, from
    // keeping it reachable through the views.
    loanRateView.setOnClickListener(null);
    loanRateView = null;
    providentFundRateView.setOnClickListener(null);
    providentFundRateView = null;
    reservedFundsRateView.setOnClickListener(null);
    reservedFundsRateView = null;
  }
}
