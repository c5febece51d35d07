/*
 * Binds PerformanceFragment's two radio buttons to its fields and routes their clicks to
 * onClickCompany and onClickEmployee through ButterKnife's DebouncingOnClickListener, which
 * filters out rapid repeat taps. unbind undoes all of this and may be called only once.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PerformanceFragment_ViewBinding implements Unbinder {
  private PerformanceFragment target;

  /**
   * Kept so unbind can remove the click listener from the company radio button; the next field
   * does the same for the employee radio button.
   */
  private View view2131299694;

  private View view2131299696;

  @UiThread
  public PerformanceFragment_ViewBinding(final PerformanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the view; the message names both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.radio_company_performance, "field 'mTvBuyer' and method 'onClickCompany'");
    target.mTvBuyer = Utils.castView(view, R.id.radio_company_performance, "field 'mTvBuyer'", RadioButton.class);
    view2131299694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_employee_performance, "field 'mTvSeller' and method 'onClickEmployee'");
    target.mTvSeller = Utils.castView(view, R.id.radio_employee_performance, "field 'mTvSeller'", RadioButton.class);
    view2131299696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmployee();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PerformanceFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuyer = null;
    target.mTvSeller = null;

    // Removing the listeners stops later clicks from calling into the fragment after unbinding.
    view2131299694.setOnClickListener(null);
    view2131299694 = null;
    view2131299696.setOnClickListener(null);
    view2131299696 = null;
  }
}
