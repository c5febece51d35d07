/*
 * Looks up the views of BillingInfoSellFragment's layout inside a given root view and assigns them
 * to the fragment's fields, then releases them again. The constructor resolves every field from
 * source and wires a click on lin_settlement_information to the fragment's onClickInfo. unbind
 * reverses this by nulling the same fields and detaching that listener. The constructor must run
 * before the fragment uses any bound field, and unbind may run once per binding.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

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

public class BillingInfoSellFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private BillingInfoSellFragment target;

  /**
   * Kept apart from the target's field so that unbind can still remove the click listener after
   * target has been cleared.
   */
  private View mLinSettlementInformationView;

  /**
   * Each lookup throws if the id is missing from source or the view has a different type, so a
   * layout that lacks any of these views fails here rather than later with a null field. The
   * debouncing listener drops repeated clicks that arrive before the previous click has been
   * handled.
   */
  @UiThread
  public BillingInfoSellFragment_ViewBinding(final BillingInfoSellFragment target, View source) {
    this.target = target;

    View view;
    target.mImgBoult = Utils.findRequiredViewAsType(source, R.id.img_boult, "field 'mImgBoult'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_settlement_information, "field 'mLinSettlementInformation' and method 'onClickInfo'");
    target.mLinSettlementInformation = Utils.castView(view, R.id.lin_settlement_information, "field 'mLinSettlementInformation'", LinearLayout.class);
    mLinSettlementInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
    target.mTvCommssionReceived = Utils.findRequiredViewAsType(source, R.id.tv_commssion_received, "field 'mTvCommssionReceived'", TextView.class);
    target.mTvSaleTax = Utils.findRequiredViewAsType(source, R.id.tv_sale_tax, "field 'mTvSaleTax'", TextView.class);
    target.mTvSellerDeposit = Utils.findRequiredViewAsType(source, R.id.tv_seller_deposit, "field 'mTvSellerDeposit'", TextView.class);
    target.mTvAccountDeposit = Utils.findRequiredViewAsType(source, R.id.tv_account_deposit, "field 'mTvAccountDeposit'", TextView.class);
    target.mTvSellOverdueBill = Utils.findRequiredViewAsType(source, R.id.tv_sell_overdue_bill, "field 'mTvSellOverdueBill'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
    target.mTvFinancialNumber = Utils.findRequiredViewAsType(source, R.id.tv_financial_number, "field 'mTvFinancialNumber'", TextView.class);
    target.mTvAuditDate = Utils.findRequiredViewAsType(source, R.id.tv_audit_date, "field 'mTvAuditDate'", TextView.class);
    target.mTvAuditUserName = Utils.findRequiredViewAsType(source, R.id.tv_audit_user_name, "field 'mTvAuditUserName'", TextView.class);
    target.mTvFillUserName = Utils.findRequiredViewAsType(source, R.id.tv_fill_user_name, "field 'mTvFillUserName'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException. Nulling the fields and the listener lets the view
   * hierarchy and the fragment be collected independently of each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    BillingInfoSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBoult = null;
    target.mLinSettlementInformation = null;
    target.mTvCommssionReceived = null;
    target.mTvSaleTax = null;
    target.mTvSellerDeposit = null;
    target.mTvAccountDeposit = null;
    target.mTvSellOverdueBill = null;
    target.mTvPayAmount = null;
    target.mTvRefundAmount = null;
    target.mTvFinancialNumber = null;
    target.mTvAuditDate = null;
    target.mTvAuditUserName = null;
    target.mTvFillUserName = null;
    target.mTvRemarks = null;
    target.mLinContent = null;

    mLinSettlementInformationView.setOnClickListener(null);
    mLinSettlementInformationView = null;
  }
}
