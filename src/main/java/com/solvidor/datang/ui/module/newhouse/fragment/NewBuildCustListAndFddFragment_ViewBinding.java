/*
 * Binds the tab layout, pager and report button of a NewBuildCustListAndFddFragment to its fields.
 * It wires two debounced clicks: the report button calls report() and the back icon calls
 * finishActivity(). unbind clears the fields and both listeners, and it may run only once.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

public class NewBuildCustListAndFddFragment_ViewBinding implements Unbinder {
  private NewBuildCustListAndFddFragment target;

  /**
   * Kept so unbind can detach the report button's listener.
   */
  private View view2131302503;

  /**
   * Holds the back icon, which has no field on the fragment; this reference is the only way unbind
   * can reach it.
   */
  private View view2131298310;

  @UiThread
  public NewBuildCustListAndFddFragment_ViewBinding(final NewBuildCustListAndFddFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutDiscountCustomerTab = Utils.findRequiredViewAsType(source, R.id.layout_discount_customer_tab, "field 'mLayoutDiscountCustomerTab'", ExtensionTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The report view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_report_prepared, "field 'mTvReportPrepared' and method 'report'");
    target.mTvReportPrepared = Utils.castView(view, R.id.tv_report_prepared, "field 'mTvReportPrepared'", TextView.class);
    view2131302503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.report();
      }
    });
    // The back icon is bound only for its click, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'finishActivity'");
    view2131298310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildCustListAndFddFragment target = this.target;
    // Clearing target first makes any later unbind call throw instead of dereferencing views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutDiscountCustomerTab = null;
    target.mViewPager = null;
    target.mTvReportPrepared = null;

    // Both listeners are removed so neither view keeps the fragment reachable through its
    // anonymous listener.
    view2131302503.setOnClickListener(null);
    view2131302503 = null;
    view2131298310.setOnClickListener(null);
    view2131298310 = null;
  }
}
