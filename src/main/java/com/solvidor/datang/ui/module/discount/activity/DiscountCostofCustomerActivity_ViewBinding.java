/*
 * Binds views from DiscountCostofCustomerActivity's layout to the activity's fields, and routes
 * taps on four of them to onViewClicked. All the lookups happen once, in the constructor, under
 * the given root view. unbind reverses the binding by clearing the activity fields and detaching
 * the four listeners, and it may run only once per binding.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DiscountCostofCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; unbind sets it to null, and that is how a
   * second unbind call is detected.
   */
  private DiscountCostofCustomerActivity target;

  /**
   * The four clickable views are held only so unbind can remove their listeners afterwards.
   */
  private View commissionSeniorityView;
  private View getCustomerSeniorityView;
  private View selectScopeView;
  private View selectDateView;

  @UiThread
  public DiscountCostofCustomerActivity_ViewBinding(DiscountCostofCustomerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountCostofCustomerActivity_ViewBinding(final DiscountCostofCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description names both the
    // field and the click method, so an error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.tv_commission_seniority, "field 'mTvCommissionSeniority' and method 'onViewClicked'");
    target.mTvCommissionSeniority = Utils.castView(view, R.id.tv_commission_seniority, "field 'mTvCommissionSeniority'", TextView.class);
    commissionSeniorityView = view;
    // A DebouncingOnClickListener suppresses rapid repeat clicks. Each of the four listeners
    // passes the clicked view on unchanged, so onViewClicked must tell the sources apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields get no listener; findRequiredViewAsType does the lookup and the cast in
    // one step.
    target.mTvTotalCommission = Utils.findRequiredViewAsType(source, R.id.tv_total_commission, "field 'mTvTotalCommission'", TextView.class);
    target.mTvSaleCommission = Utils.findRequiredViewAsType(source, R.id.tv_sale_commission, "field 'mTvSaleCommission'", TextView.class);
    target.mTvLeaseCommission = Utils.findRequiredViewAsType(source, R.id.tv_lease_commission, "field 'mTvLeaseCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_customer_seniority, "field 'mTvGetCustomerSeniority' and method 'onViewClicked'");
    target.mTvGetCustomerSeniority = Utils.castView(view, R.id.tv_get_customer_seniority, "field 'mTvGetCustomerSeniority'", TextView.class);
    getCustomerSeniorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalNumGet = Utils.findRequiredViewAsType(source, R.id.tv_total_num_get, "field 'mTvTotalNumGet'", TextView.class);
    target.mTvSaleNumGet = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_get, "field 'mTvSaleNumGet'", TextView.class);
    target.mTvRentNumGet = Utils.findRequiredViewAsType(source, R.id.tv_rent_num_get, "field 'mTvRentNumGet'", TextView.class);
    target.mTvTotalNumUse = Utils.findRequiredViewAsType(source, R.id.tv_total_num_use, "field 'mTvTotalNumUse'", TextView.class);
    target.mTvSaleNumUse = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_use, "field 'mTvSaleNumUse'", TextView.class);
    target.mTvRentNumUse = Utils.findRequiredViewAsType(source, R.id.tv_rent_num_use, "field 'mTvRentNumUse'", TextView.class);
    target.mTvSelectScope = Utils.findRequiredViewAsType(source, R.id.tv_select_scope, "field 'mTvSelectScope'", TextView.class);
    target.mTvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
    // The scope and date rows are bound as clickable LinearLayouts, while their text views bound
    // just above have no listener, so a tap anywhere in the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.linear_select_scope, "field 'mLinearSelectScope' and method 'onViewClicked'");
    target.mLinearSelectScope = Utils.castView(view, R.id.linear_select_scope, "field 'mLinearSelectScope'", LinearLayout.class);
    selectScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_date, "field 'mLinearSelectDate' and method 'onViewClicked'");
    target.mLinearSelectDate = Utils.castView(view, R.id.linear_select_date, "field 'mLinearSelectDate'", LinearLayout.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgCommissionSale = Utils.findRequiredViewAsType(source, R.id.img_commission_sale, "field 'mImgCommissionSale'", ImageView.class);
    target.mTvCommissionSale = Utils.findRequiredViewAsType(source, R.id.tv_commission_sale, "field 'mTvCommissionSale'", TextView.class);
    target.mImgCommissionRent = Utils.findRequiredViewAsType(source, R.id.img_commission_rent, "field 'mImgCommissionRent'", ImageView.class);
    target.mTvCommissionRent = Utils.findRequiredViewAsType(source, R.id.tv_commission_rent, "field 'mTvCommissionRent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCostofCustomerActivity target = this.target;
    // The field is read into a local and nulled before any clearing, so a repeated unbind throws
    // here instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields stops the activity from holding views after it has been unbound.
    target.mTvCommissionSeniority = null;
    target.mTvTotalCommission = null;
    target.mTvSaleCommission = null;
    target.mTvLeaseCommission = null;
    target.mTvGetCustomerSeniority = null;
    target.mTvTotalNumGet = null;
    target.mTvSaleNumGet = null;
    target.mTvRentNumGet = null;
    target.mTvTotalNumUse = null;
    target.mTvSaleNumUse = null;
    target.mTvRentNumUse = null;
    target.mTvSelectScope = null;
    target.mTvSelectDate = null;
    target.mLinearSelectScope = null;
    target.mLinearSelectDate = null;
    target.mImgCommissionSale = null;
    target.mTvCommissionSale = null;
    target.mImgCommissionRent = null;
    target.mTvCommissionRent = null;

    // The anonymous listeners capture target, so they are removed as well; otherwise the views
    // would keep the activity reachable.
    commissionSeniorityView.setOnClickListener(null);
    commissionSeniorityView = null;
    getCustomerSeniorityView.setOnClickListener(null);
    getCustomerSeniorityView = null;
    selectScopeView.setOnClickListener(null);
    selectScopeView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
  }
}
