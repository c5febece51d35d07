/*
 * Connects CancelAccountActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each id in the source view, checks its type and assigns it to the
 * activity's field. For clickable ids it also attaches a debouncing listener that calls the
 * matching handler method, and it keeps a reference to each such view. unbind clears the
 * activity's fields, detaches those listeners and drops the references, and it can run only once
 * per binding.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null in unbind, and that null is what makes a second unbind
   * fail.
   */
  private CancelAccountActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View saleView;

  private View rentView;

  private View customerRentView;

  private View istributionView;

  private View submitView;

  private View customeRSaleView;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // With no explicit source, lookups search the whole window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // the wrong type, so a layout change that drops or retypes a view breaks binding at creation.
    target.mTvSaleUserName = Utils.findRequiredViewAsType(source, R.id.tv_sale_user_name, "field 'mTvSaleUserName'", TextView.class);
    target.mTvRentUserName = Utils.findRequiredViewAsType(source, R.id.tv_rent_user_name, "field 'mTvRentUserName'", TextView.class);
    target.mTvCustomerSaleUserName = Utils.findRequiredViewAsType(source, R.id.tv_customer_sale_user_name, "field 'mTvCustomerSaleUserName'", TextView.class);
    target.mTvCustomerRentUserName = Utils.findRequiredViewAsType(source, R.id.tv_customer_rent_user_name, "field 'mTvCustomerRentUserName'", TextView.class);
    target.mTvIstributionName = Utils.findRequiredViewAsType(source, R.id.tv_istribution_name, "field 'mTvIstributionName'", TextView.class);
    target.mLinearSale = Utils.findRequiredViewAsType(source, R.id.linear_sale, "field 'mLinearSale'", LinearLayout.class);
    target.mLinearRent = Utils.findRequiredViewAsType(source, R.id.linear_rent, "field 'mLinearRent'", LinearLayout.class);
    target.mLinearCustomerSale = Utils.findRequiredViewAsType(source, R.id.linear_customer_sale, "field 'mLinearCustomerSale'", LinearLayout.class);
    target.mLinearCustomerRent = Utils.findRequiredViewAsType(source, R.id.linear_customer_rent, "field 'mLinearCustomerRent'", LinearLayout.class);
    target.mLinearDistribution = Utils.findRequiredViewAsType(source, R.id.linear_distribution, "field 'mLinearDistribution'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mTvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'mTvSaleNumber'", TextView.class);
    // findRequiredView and castView are separate steps here, because the same view serves both as
    // a field and as a click target.
    view = Utils.findRequiredView(source, R.id.fram_sale_user, "field 'mFramSaleUser' and method 'sale'");
    target.mFramSaleUser = Utils.castView(view, R.id.fram_sale_user, "field 'mFramSaleUser'", FrameLayout.class);
    saleView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables it, so a double tap launches the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sale();
      }
    });
    target.mTvRentNumber = Utils.findRequiredViewAsType(source, R.id.tv_rent_number, "field 'mTvRentNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fram_rent_user, "field 'mFramRentUser' and method 'rent'");
    target.mFramRentUser = Utils.castView(view, R.id.fram_rent_user, "field 'mFramRentUser'", FrameLayout.class);
    rentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rent();
      }
    });
    target.mTvCustomerSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_sale_number, "field 'mTvCustomerSaleNumber'", TextView.class);
    target.mTvCustomerRentNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_rent_number, "field 'mTvCustomerRentNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fram_customer_rent_user, "field 'mFramCustomerRentUser' and method 'customerRent'");
    target.mFramCustomerRentUser = Utils.castView(view, R.id.fram_customer_rent_user, "field 'mFramCustomerRentUser'", FrameLayout.class);
    customerRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customerRent();
      }
    });
    target.mTvDistributionNumber = Utils.findRequiredViewAsType(source, R.id.tv_distribution_number, "field 'mTvDistributionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fram_istribution_user, "field 'mFramIstributionUser' and method 'istribution'");
    target.mFramIstributionUser = Utils.castView(view, R.id.fram_istribution_user, "field 'mFramIstributionUser'", FrameLayout.class);
    istributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.istribution();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mTvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTvTipsContent'", TextView.class);
    // Only a click target is bound for this id; the activity has no field for it, so only the
    // local reference and the listener are kept.
    view = Utils.findRequiredView(source, R.id.fram_customer_sale_user, "method 'customeRSale'");
    customeRSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customeRSale();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated or concurrent second call
    // fails at this check and does no partial work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; after unbind, any show* or
    // canClickBtn call would hit null fields.
    target.mTvSaleUserName = null;
    target.mTvRentUserName = null;
    target.mTvCustomerSaleUserName = null;
    target.mTvCustomerRentUserName = null;
    target.mTvIstributionName = null;
    target.mLinearSale = null;
    target.mLinearRent = null;
    target.mLinearCustomerSale = null;
    target.mLinearCustomerRent = null;
    target.mLinearDistribution = null;
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mTvSaleNumber = null;
    target.mFramSaleUser = null;
    target.mTvRentNumber = null;
    target.mFramRentUser = null;
    target.mTvCustomerSaleNumber = null;
    target.mTvCustomerRentNumber = null;
    target.mFramCustomerRentUser = null;
    target.mTvDistributionNumber = null;
    target.mFramIstributionUser = null;
    target.mTvSubmit = null;
    target.mTvTipsContent = null;

    // Removing the listeners breaks their reference to the activity, so the views no longer keep
    // it alive.
    saleView.setOnClickListener(null);
    saleView = null;
    rentView.setOnClickListener(null);
    rentView = null;
    customerRentView.setOnClickListener(null);
    customerRentView = null;
    istributionView.setOnClickListener(null);
    istributionView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    customeRSaleView.setOnClickListener(null);
    customeRSaleView = null;
  }
}
