/*
 * Binds NewProjectInfoFragment's three text views with ButterKnife and routes clicks on the phone
 * view, through a debouncing listener, to callPhone; unbind clears the fields and that listener.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class NewProjectInfoFragment_ViewBinding implements Unbinder {
  private NewProjectInfoFragment target;

  /**
   * Kept so unbind can remove the click listener from the phone view.
   */
  private View viewTvPhone;

  @UiThread
  public NewProjectInfoFragment_ViewBinding(final NewProjectInfoFragment target, View source) {
    this.target = target;

    target.mTvDevelop = Utils.findRequiredViewAsType(source, R.id.tv_develop, "field 'mTvDevelop'", TextView.class);
    target.mTvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'mTvBusiness'", TextView.class);
    // Throws if tv_phone is missing from the layout; the same view serves as both the field and
    // the click target.
    View view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'callPhone'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProjectInfoFragment target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDevelop = null;
    target.mTvBusiness = null;
    target.mTvPhone = null;

    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
  }
}
