/*
 * Connects BillingInfoBuyFragment's annotated fields to the views of its inflated layout and sends
 * clicks on the settlement header to onClickInfo. The constructor looks up fifteen views by id and
 * fails if any is absent or of the wrong class. It keeps the header view so unbind can later
 * remove its listener. unbind clears the fields and that listener, and works only once; a second
 * call throws IllegalStateException.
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

public class BillingInfoBuyFragment_ViewBinding implements Unbinder {

  private BillingInfoBuyFragment target;

  /**
   * Header view held only so unbind can detach its click listener; no fragment field receives it.
   */
  private View view2131298844;

  @UiThread
  public BillingInfoBuyFragment_ViewBinding(final BillingInfoBuyFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTransferAgencyFee = Utils.findRequiredViewAsType(source, R.id.tv_transfer_agency_fee, "field 'mTvTransferAgencyFee'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvMortgageAgencyFee = Utils.findRequiredViewAsType(source, R.id.tv_mortgage_agency_fee, "field 'mTvMortgageAgencyFee'", TextView.class);
    target.mTvFlatFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_flat_fee_amount, "field 'mTvFlatFeeAmount'", TextView.class);
    target.mTvHavePaidDeposit = Utils.findRequiredViewAsType(source, R.id.tv_have_paid_deposit, "field 'mTvHavePaidDeposit'", TextView.class);
    target.mTvUnilateralArrears = Utils.findRequiredViewAsType(source, R.id.tv_unilateral_arrears, "field 'mTvUnilateralArrears'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    target.mTvFinancialNumber = Utils.findRequiredViewAsType(source, R.id.tv_financial_number, "field 'mTvFinancialNumber'", TextView.class);
    target.mTvAuditDate = Utils.findRequiredViewAsType(source, R.id.tv_audit_date, "field 'mTvAuditDate'", TextView.class);
    target.mTvAuditUserName = Utils.findRequiredViewAsType(source, R.id.tv_audit_user_name, "field 'mTvAuditUserName'", TextView.class);
    target.mTvFillUserName = Utils.findRequiredViewAsType(source, R.id.tv_fill_user_name, "field 'mTvFillUserName'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    target.mImgBoult = Utils.findRequiredViewAsType(source, R.id.img_boult, "field 'mImgBoult'", ImageView.class);
    // Looked up only to attach the listener, so the error description names the method rather than
    // a field.
    view = Utils.findRequiredView(source, R.id.lin_settlement_information, "method 'onClickInfo'");
    view2131298844 = view;
    // Debounced, so a tap arriving before the previous one has been handled does not toggle the
    // section a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingInfoBuyFragment target = this.target;
    // target is nulled by the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTransferAgencyFee = null;
    target.mTvCommission = null;
    target.mTvMortgageAgencyFee = null;
    target.mTvFlatFeeAmount = null;
    target.mTvHavePaidDeposit = null;
    target.mTvUnilateralArrears = null;
    target.mTvPayAmount = null;
    target.mTvRefund = null;
    target.mTvFinancialNumber = null;
    target.mTvAuditDate = null;
    target.mTvAuditUserName = null;
    target.mTvFillUserName = null;
    target.mTvRemarks = null;
    target.mLinContent = null;
    target.mImgBoult = null;

    // Removing the listener drops the anonymous listener's reference to the fragment from the
    // header view.
    view2131298844.setOnClickListener(null);
    view2131298844 = null;
  }
}
